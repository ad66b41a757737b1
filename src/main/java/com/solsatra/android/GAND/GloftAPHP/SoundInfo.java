/*
 * Keeps a static table of per-sound properties keyed by sound index: a fixed list of sound
 * resource names, plus parallel arrays of flags, groups, priorities, raw resource IDs, packed-data
 * offsets and sizes, and optional volume values. init(fileCount) must run before anything else,
 * because it allocates every array at that size, fills defaults, derives each index's flags from
 * fixed index ranges through the small predicate helpers, and only then calls SoundBinFile.load().
 * After that, registerSounds fills one index at a time. It resolves a raw resource ID from the
 * file name through GLGame.context and copies an offset and size from the matching SoundBinFile
 * entry when one exists. The range tests use bare indices, and getInternalGroup also reads
 * resourceNames at the same index, so inserting or removing a name shifts which sound lands in
 * each range.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.res.Resources;

/**
 * Holds only static state and static methods, so there is one shared table per process. Every
 * array below is indexed by the same sound ID. A maintainer changing one array's meaning or length
 * has to keep it in step with the others, since init sizes them all from the single fileCount
 * argument.
 */
class SoundInfo {
  /**
   * fileNames is declared in the same statement but has no initializer, so it stays null until
   * init allocates it; only resourceNames and constantNames are filled here. Within this class
   * resourceNames is read only by getInternalGroup, which takes the entry at the sound's index and
   * inspects its text for indices 256 to 544. Adding, removing or reordering entries therefore
   * changes the group computed for every later index in that range, even though the numeric bounds
   * stay fixed.
   */
  static String[] fileNames, resourceNames = { "sfx_tire_drift_low.ogg", "sfx_tire_drift_med.ogg",
      "sfx_tire_drift_high.ogg", "sfx_asphalt_roll.ogg", "sfx_car_land.ogg", "sfx_offroad_grass.ogg",
      "sfx_offroad_sand.ogg", "sfx_offroad_snow.ogg", "sfx_offroad_concrete.ogg", "sfx_offroad_vibration.ogg",
      "sfx_offroad_wood.ogg", "sfx_tire_hit_curb_1.ogg", "sfx_tire_hit_curb_2.ogg", "sfx_tire_hit_curb_3.ogg",
      "sfx_tire_enter_asphalt.ogg", "sfx_tire_enter_asphalt_2.ogg", "sfx_tire_enter_asphalt_3.ogg",
      "sfx_intro_rev_1_car.ogg", "sfx_intro_rev_2_car.ogg", "sfx_intro_rev_4_car.ogg",
      "sfx_intro_rev_1_bike.ogg", "sfx_intro_rev_2_bike.ogg", "sfx_intro_rev_4_bike.ogg",
      "sfx_intro_rev_1_electric.ogg", "sfx_intro_rev_2_electric.ogg", "sfx_intro_rev_4_electric.ogg",
      "sfx_car_impact_1.ogg", "sfx_car_impact_2.ogg", "sfx_car_impact_3.ogg", "sfx_impact_wall.ogg",
      "sfx_grind_loop.ogg", "sfx_light_impact_1.ogg", "sfx_light_impact_2.ogg", "sfx_med_impact_2.ogg",
      "sfx_hit_road_block.ogg", "sfx_plastic_cones.ogg", "sfx_hit_bench.ogg", "sfx_hit_booth.ogg",
      "sfx_hit_cardboardbox.ogg", "sfx_hit_mailbox.ogg", "sfx_hit_news_stand.ogg", "sfx_hit_short_metal_pole_1.ogg",
      "sfx_hit_short_metal_pole_2.ogg", "sfx_hit_short_metal_pole_3.ogg", "sfx_hit_shrub.ogg",
      "sfx_hit_street_light.ogg", "sfx_hit_trashcan.ogg", "sfx_hit_window.ogg", "sfx_hit_wooden_crate.ogg",
      "sfx_boost_na.ogg", "sfx_nitro_stop.ogg", "sfx_instant_boost.ogg", "sfx_pickup_nitro_blue.ogg",
      "sfx_pickup_nitro_yellow.ogg", "sfx_pickup_dollar_blue.ogg", "sfx_pickup_dollar_yellow.ogg",
      "sfx_nitro_boost_blue.vxn", "sfx_nitro_boost_orange.vxn", "sfx_nitro_boost_red.vxn", "sfx_hyper_speed.vxn",
      "sfx_pass_by_rv_honk_1.ogg", "sfx_pass_by_rv_honk_2.ogg", "sfx_pass_by_rv_honk_3.ogg",
      "sfx_pass_by_rv_no_honk.ogg", "sfx_pass_by_fast_right_lane.ogg", "sfx_pass_by_fast_right_lane_02.ogg",
      "sfx_pass_by_fast_right_lane_03.ogg", "sfx_pass_by_fast_right_lane_04.ogg", "sfx_pass_by_fast_right_lane_05.ogg",
      "sfx_passby_whoosh_3d_01.ogg", "sfx_passby_whoosh_3d_02.ogg", "sfx_passby_whoosh_3d_03.ogg",
      "sfx_slow_car_engine.ogg", "sfx_countdown_elimination.ogg", "sfx_countdown_elimination_3210.ogg",
      "sfx_finish_line.ogg", "sfx_ambience_747.ogg", "sfx_ambience_beach.ogg", "sfx_ambience_city.ogg",
      "sfx_ambience_countryside.ogg", "sfx_ambience_geiser.ogg", "sfx_ambience_industrial.ogg", "sfx_ambience_lava.ogg",
      "sfx_ambience_park_night.ogg", "sfx_ambiance_rain.ogg", "sfx_ambiance_shanghai.ogg", "sfx_ambience_snow.ogg",
      "sfx_ambience_train_japan.ogg", "sfx_ambience_tunnel.ogg", "sfx_ambience_warehouse.ogg", "vfx_intro_top3.ogg",
      "vfx_intro_weakest.ogg", "vfx_intro_timelap.ogg", "vfx_intro_duel.ogg", "vfx_intro_underpressure.ogg",
      "vfx_intro_manhunter.ogg", "vfx_intro_collector.ogg", "vfx_intro_driftrace.ogg", "vfx_unlock_car_first.ogg",
      "vfx_unlock_decal_first.ogg", "vfx_unlock_tuning_first.ogg", "vfx_map_innsbruck.ogg", "vfx_map_bahamas.ogg",
      "vfx_map_capetown.ogg", "vfx_map_havana.ogg", "vfx_map_iceland.ogg", "vfx_map_losangeles.ogg",
      "vfx_map_monaco.ogg", "vfx_map_moscow.ogg", "vfx_map_neworleans.ogg", "vfx_map_newyork.ogg",
      "vfx_map_shanghai.ogg", "vfx_map_tokyo.ogg", "vfx_ingame_behind_01.ogg", "vfx_ingame_behind_02.ogg",
      "vfx_ingame_behind_03.ogg", "vfx_ingame_behind_04.ogg", "vfx_ingame_behind_05.ogg", "vfx_ingame_behind_06.ogg",
      "vfx_ingame_behind_07.ogg", "vfx_ingame_behind_08.ogg", "vfx_ingame_nice_takeover_01.ogg",
      "vfx_ingame_nice_takeover_02.ogg", "vfx_ingame_nice_takeover_03.ogg", "vfx_ingame_nice_takeover_04.ogg",
      "vfx_ingame_nice_takeover_05.ogg", "vfx_ingame_nice_takeover_06.ogg", "vfx_ingame_nice_takeover_07.ogg",
      "vfx_ingame_nice_takeover_08.ogg", "vfx_ingame_nice_takeover_09.ogg", "vfx_ingame_nice_takeover_10.ogg",
      "vfx_ingame_finish_first_01.ogg", "vfx_ingame_finish_first_02.ogg", "vfx_ingame_finish_first_03.ogg",
      "vfx_ingame_finish_first_04.ogg", "vfx_ingame_finish_first_05.ogg", "vfx_ingame_finish_first_06.ogg",
      "vfx_ingame_finish_second_01.ogg", "vfx_ingame_finish_second_02.ogg", "vfx_ingame_finish_second_03.ogg",
      "vfx_ingame_finish_second_04.ogg", "vfx_ingame_finish_second_05.ogg", "vfx_ingame_finish_third_01.ogg",
      "vfx_ingame_finish_third_02.ogg", "vfx_ingame_finish_third_03.ogg", "vfx_ingame_finish_third_04.ogg",
      "vfx_ingame_finish_third_05.ogg", "vfx_ingame_finish_lose_01.ogg", "vfx_ingame_finish_lose_02.ogg",
      "vfx_ingame_finish_lose_03.ogg", "vfx_ingame_finish_lose_04.ogg", "vfx_ingame_finish_lose_05.ogg",
      "vfx_ingame_finish_lose_06.ogg", "vfx_ingame_finish_lose_07.ogg", "vfx_ingame_finish_lose_08.ogg",
      "vfx_ingame_wrong_way_01.ogg", "vfx_ingame_wrong_way_02.ogg", "vfx_ingame_wrong_way_03.ogg",
      "vfx_ingame_wrong_way_04.ogg", "vfx_ingame_takedown_01.ogg", "vfx_ingame_takedown_02.ogg",
      "vfx_ingame_takedown_03.ogg", "vfx_ingame_takedown_05.ogg", "vfx_ingame_takedown_06.ogg",
      "vfx_ingame_takedown_07.ogg", "vfx_ingame_takedown_08.ogg", "vfx_ingame_takedown_09.ogg",
      "vfx_ingame_takedown_10.ogg", "vfx_ingame_takedown_11.ogg", "vfx_ingame_takedown_12.ogg",
      "vfx_ingame_takedown_14.ogg", "vfx_ingame_takedown_15.ogg", "vfx_ingame_takedown_16.ogg",
      "vfx_ingame_takedown_17.ogg", "vfx_ingame_takedown_18.ogg", "vfx_ingame_takedown_19.ogg",
      "vfx_ingame_takedown_20.ogg", "vfx_ingame_wrecked_01.ogg", "vfx_ingame_wrecked_02.ogg",
      "vfx_ingame_wrecked_03.ogg", "vfx_ingame_wrecked_04.ogg", "vfx_ingame_wrecked_06.ogg",
      "vfx_ingame_wrecked_07.ogg", "vfx_ingame_wrecked_08.ogg", "vfx_ingame_wrecked_09.ogg",
      "vfx_ingame_wrecked_10.ogg", "vfx_ingame_new_car_01.ogg", "vfx_ingame_new_car_02.ogg", "vfx_ingame_new_car_03.ogg",
      "vfx_ingame_new_car_04.ogg", "vfx_ingame_new_car_05.ogg", "vfx_ingame_new_decal.ogg", "vfx_ingame_new_tuning.ogg",
      "vfx_ingame_close_call_01.ogg", "vfx_ingame_close_call_02.ogg", "vfx_ingame_close_call_03.ogg",
      "vfx_ingame_close_call_04.ogg", "vfx_ingame_drift_01.ogg", "vfx_ingame_drift_02.ogg", "vfx_ingame_drift_03.ogg",
      "vfx_ingame_drift_04.ogg", "vfx_ingame_drift_05.ogg", "vfx_ingame_drift_06.ogg", "vfx_ingame_final_lap_01.ogg",
      "vfx_ingame_final_lap_02.ogg", "vfx_ingame_final_lap_03.ogg", "vfx_ingame_final_lap_04.ogg",
      "vfx_ingame_final_lap_05.ogg", "vfx_ingame_urban_havoc_01.ogg", "vfx_ingame_urban_havoc_02.ogg",
      "vfx_ingame_urban_havoc_03.ogg", "vfx_ingame_urban_havoc_04.ogg", "vfx_ingame_urban_havoc_05.ogg",
      "vfx_car_mercedes_dtm.ogg", "vfx_car_mercedes_benz_slr_mclaren_slr_stirling_moss.ogg",
      "vfx_car_mercedes_c63_amg.ogg", "vfx_car_ferrari_458_italia.ogg", "vfx_car_ferrari_california.ogg",
      "vfx_car_ferrari_430_scuderia.ogg", "vfx_car_ferrari_599_gto.ogg", "vfx_car_aston_martin_dbs_volante.ogg",
      "vfx_car_aston_martin_one77.ogg", "vfx_car_aston_martin_v12_vantage.ogg", "vfx_car_maserati_gran_turismo_s.ogg",
      "vfx_car_bmw_z4_sdrive_35is.ogg", "vfx_car_bmw_m6_coupe.ogg", "vfx_car_bmw_m3_gts.ogg",
      "vfx_car_ford_shelby_gt_500.ogg", "vfx_car_bentley_gt_super_sport.ogg", "vfx_car_bentley_speed8.ogg",
      "vfx_car_bentley_gt_speed.ogg", "vfx_car_audi_ttrs.ogg", "vfx_car_audi_s5.ogg", "vfx_car_audi_rs5.ogg",
      "vfx_car_audi_r8.ogg", "vfx_car_lamborghini_lp5704_superleggera.ogg", "vfx_car_lamborghini_murcielago_lp6704_sv.ogg",
      "vfx_car_lamborghini_estoque.ogg", "vfx_car_bugatti_veyron_grand_sport.ogg", "vfx_car_pagani_zonda_cinque.ogg",
      "vfx_car_nissan_gtr_r35.ogg", "vfx_car_nissan_370z_nismo.ogg", "vfx_car_ruf_3400k.ogg", "vfx_car_ruf_rt12.ogg",
      "vfx_car_ruf_ctr3.ogg", "vfx_car_tesla_roadster.ogg", "vfx_car_ducati_hypermotard.ogg", "vfx_car_ducati_1198.ogg",
      "vfx_ingame_wrecked_06.ogg", "vfx_car_ktm_xbow.ogg", "vfx_car_abarth_500ss.ogg", "vfx_car_maclaren_mp412c.ogg",
      "vfx_car_canam_spyder.ogg", "vfx_car_ktm_rc8.ogg", "vfx_car_mini_john_cooper_works.ogg",
      "vfx_car_citroen_survolt.ogg", "mem_od_sfx_4na_idle.ogg", "mem_od_sfx_4na_limiter.ogg",
      "mem_od_sfx_4na_offhigh.ogg", "mem_od_sfx_4na_offlow.ogg", "mem_od_sfx_4na_offmid.ogg",
      "mem_od_sfx_4na_offverylow.ogg", "mem_od_sfx_4na_onhigh.ogg", "mem_od_sfx_4na_onidle.ogg",
      "mem_od_sfx_4na_onlow.ogg", "mem_od_sfx_4na_onmid.ogg", "mem_od_sfx_4na_onverylow.ogg",
      "mem_od_sfx_4t_idle.ogg", "mem_od_sfx_4t_offhigh.ogg", "mem_od_sfx_4t_offlow.ogg",
      "mem_od_sfx_4t_offmid.ogg", "mem_od_sfx_4t_offrumble.ogg", "mem_od_sfx_4t_offverylow.ogg",
      "mem_od_sfx_4t_onhigh.ogg", "mem_od_sfx_4t_onidle.ogg", "mem_od_sfx_4t_onlimiter.ogg",
      "mem_od_sfx_4t_onlow.ogg", "mem_od_sfx_4t_onlowmid.ogg", "mem_od_sfx_4t_onmid.ogg",
      "mem_od_sfx_4t_onverylow.ogg", "mem_od_sfx_electric_engine_offload_high.ogg",
      "mem_od_sfx_electric_engine_offload_low.ogg", "mem_od_sfx_electric_engine_onload_high.ogg",
      "mem_od_sfx_electric_engine_onload_low.ogg", "mem_od_sfx_sb_idle.ogg", "mem_od_sfx_sb_limiter.ogg",
      "mem_od_sfx_sb_offhigh.ogg", "mem_od_sfx_sb_offidle.ogg", "mem_od_sfx_sb_offlow.ogg", "mem_od_sfx_sb_offmid.ogg",
      "mem_od_sfx_sb_offrumble.ogg", "mem_od_sfx_sb_offverylow.ogg", "mem_od_sfx_sb_onhigh.ogg",
      "mem_od_sfx_sb_onidle.ogg", "mem_od_sfx_sb_onlow.ogg", "mem_od_sfx_sb_onmid.ogg", "mem_od_sfx_sb_onverylow.ogg",
      "mem_od_sfx_v6na_idle.ogg", "mem_od_sfx_v6na_limiter.ogg", "mem_od_sfx_v6na_offhigh.ogg",
      "mem_od_sfx_v6na_offlow.ogg", "mem_od_sfx_v6na_offmid.ogg", "mem_od_sfx_v6na_offrumble.ogg",
      "mem_od_sfx_v6na_offverylow.ogg", "mem_od_sfx_v6na_onhigh.ogg", "mem_od_sfx_v6na_onidle.ogg",
      "mem_od_sfx_v6na_onlow.ogg", "mem_od_sfx_v6na_onmid.ogg", "mem_od_sfx_v6na_onverylow.ogg",
      "mem_od_sfx_v6t_idle.ogg", "mem_od_sfx_v6t_limiter.ogg", "mem_od_sfx_v6t_offhigh.ogg",
      "mem_od_sfx_v6t_offlow.ogg", "mem_od_sfx_v6t_offmid.ogg", "mem_od_sfx_v6t_offrumble.ogg",
      "mem_od_sfx_v6t_offverylow.ogg", "mem_od_sfx_v6t_onhigh.ogg", "mem_od_sfx_v6t_onidle.ogg",
      "mem_od_sfx_v6t_onlow.ogg", "mem_od_sfx_v6t_onmid.ogg", "mem_od_sfx_v6t_onverylow.ogg",
      "mem_od_sfx_z06_idle.ogg", "mem_od_sfx_z06_offidle.ogg", "mem_od_sfx_z06_offlow.ogg",
      "mem_od_sfx_z06_offmid.ogg", "mem_od_sfx_z06_offrumble.ogg", "mem_od_sfx_z06_offveryhigh.ogg",
      "mem_od_sfx_z06_offverylow.ogg", "mem_od_sfx_z06_onidle.ogg", "mem_od_sfx_z06_onlimiter.ogg",
      "mem_od_sfx_z06_onmid.ogg", "mem_od_sfx_z06_onhigh.ogg", "mem_od_sfx_z06_onlow.ogg",
      "mem_od_sfx_z06_onlowmid.ogg", "mem_od_sfx_z06_onverylow.ogg", "mem_od_sfx_murcielago_idle.ogg",
      "mem_od_sfx_murcielago_limiter.ogg", "mem_od_sfx_murcielago_offhigh.ogg", "mem_od_sfx_murcielago_offidle.ogg",
      "mem_od_sfx_murcielago_offlow.ogg", "mem_od_sfx_murcielago_offmid.ogg", "mem_od_sfx_murcielago_offrumble.ogg",
      "mem_od_sfx_murcielago_offverylow.ogg", "mem_od_sfx_murcielago_onhigh.ogg", "mem_od_sfx_murcielago_onidle.ogg",
      "mem_od_sfx_murcielago_onlow.ogg", "mem_od_sfx_murcielago_onmid.ogg", "mem_od_sfx_murcielago_onverylow.ogg",
      "mem_od_sfx_testarossa_idle.ogg", "mem_od_sfx_testarossa_limiter.ogg", "mem_od_sfx_testarossa_offhigh.ogg",
      "mem_od_sfx_testarossa_offlow.ogg", "mem_od_sfx_testarossa_offrumble.ogg", "mem_od_sfx_testarossa_onhigh.ogg",
      "mem_od_sfx_testarossa_onlow.ogg", "mem_od_sfx_ruf_idle.ogg", "mem_od_sfx_ruf_offhigh.ogg",
      "mem_od_sfx_ruf_offhighrumble_2.ogg", "mem_od_sfx_ruf_offlimiter.ogg", "mem_od_sfx_ruf_offlow.ogg",
      "mem_od_sfx_ruf_offmid.ogg", "mem_od_sfx_ruf_offverylow.ogg", "mem_od_sfx_ruf_onhigh.ogg",
      "mem_od_sfx_ruf_onlimiter.ogg", "mem_od_sfx_ruf_onlow.ogg", "mem_od_sfx_ruf_onmid.ogg",
      "mem_od_sfx_ruf_onverylow.ogg", "mem_od_sfx_supercar_idle.ogg", "mem_od_sfx_supercar_limiter.ogg",
      "mem_od_sfx_supercar_offhigh.ogg", "mem_od_sfx_supercar_offlow.ogg", "mem_od_sfx_supercar_offmid.ogg",
      "mem_od_sfx_supercar_onhigh.ogg", "mem_od_sfx_supercar_onlow.ogg", "mem_od_sfx_supercar_onmid.ogg",
      "mem_od_sfx_supercar_onverylow.ogg", "mem_od_16khz_sfx_4na_idle.ogg", "mem_od_16khz_sfx_4na_limiter.ogg",
      "mem_od_16khz_sfx_4na_offhigh.ogg", "mem_od_16khz_sfx_4na_offlow.ogg", "mem_od_16khz_sfx_4na_offmid.ogg",
      "mem_od_16khz_sfx_4na_offverylow.ogg", "mem_od_16khz_sfx_4na_onhigh.ogg", "mem_od_16khz_sfx_4na_onidle.ogg",
      "mem_od_16khz_sfx_4na_onlow.ogg", "mem_od_16khz_sfx_4na_onmid.ogg", "mem_od_16khz_sfx_4na_onverylow.ogg",
      "mem_od_16khz_sfx_4t_idle.ogg", "mem_od_16khz_sfx_4t_offhigh.ogg", "mem_od_16khz_sfx_4t_offlow.ogg",
      "mem_od_16khz_sfx_4t_offmid.ogg", "mem_od_16khz_sfx_4t_offrumble.ogg", "mem_od_16khz_sfx_4t_offverylow.ogg",
      "mem_od_16khz_sfx_4t_onhigh.ogg", "mem_od_16khz_sfx_4t_onidle.ogg", "mem_od_16khz_sfx_4t_onlimiter.ogg",
      "mem_od_16khz_sfx_4t_onlow.ogg", "mem_od_16khz_sfx_4t_onlowmid.ogg", "mem_od_16khz_sfx_4t_onmid.ogg",
      "mem_od_16khz_sfx_4t_onverylow.ogg", "mem_od_sfx_electric_engine_offload_high.ogg",
      "mem_od_sfx_electric_engine_offload_low.ogg", "mem_od_sfx_electric_engine_onload_high.ogg",
      "mem_od_sfx_electric_engine_onload_low.ogg", "mem_od_16khz_sfx_sb_idle.ogg",
      "mem_od_16khz_sfx_sb_limiter.ogg", "mem_od_16khz_sfx_sb_offhigh.ogg", "mem_od_16khz_sfx_sb_offidle.ogg",
      "mem_od_16khz_sfx_sb_offlow.ogg", "mem_od_16khz_sfx_sb_offmid.ogg", "mem_od_16khz_sfx_sb_offrumble.ogg",
      "mem_od_16khz_sfx_sb_offverylow.ogg", "mem_od_16khz_sfx_sb_onhigh.ogg", "mem_od_16khz_sfx_sb_onidle.ogg",
      "mem_od_16khz_sfx_sb_onlow.ogg", "mem_od_16khz_sfx_sb_onmid.ogg", "mem_od_16khz_sfx_sb_onverylow.ogg",
      "mem_od_16khz_sfx_v6na_idle.ogg", "mem_od_16khz_sfx_v6na_limiter.ogg", "mem_od_16khz_sfx_v6na_offhigh.ogg",
      "mem_od_16khz_sfx_v6na_offlow.ogg", "mem_od_16khz_sfx_v6na_offmid.ogg", "mem_od_16khz_sfx_v6na_offrumble.ogg",
      "mem_od_16khz_sfx_v6na_offverylow.ogg", "mem_od_16khz_sfx_v6na_onhigh.ogg", "mem_od_16khz_sfx_v6na_onidle.ogg",
      "mem_od_16khz_sfx_v6na_onlow.ogg", "mem_od_16khz_sfx_v6na_onmid.ogg", "mem_od_16khz_sfx_v6na_onverylow.ogg",
      "mem_od_16khz_sfx_v6t_idle.ogg", "mem_od_16khz_sfx_v6t_limiter.ogg", "mem_od_16khz_sfx_v6t_offhigh.ogg",
      "mem_od_16khz_sfx_v6t_offlow.ogg", "mem_od_16khz_sfx_v6t_offmid.ogg", "mem_od_16khz_sfx_v6t_offrumble.ogg",
      "mem_od_16khz_sfx_v6t_offverylow.ogg", "mem_od_16khz_sfx_v6t_onhigh.ogg", "mem_od_16khz_sfx_v6t_onidle.ogg",
      "mem_od_16khz_sfx_v6t_onlow.ogg", "mem_od_16khz_sfx_v6t_onmid.ogg", "mem_od_16khz_sfx_v6t_onverylow.ogg",
      "mem_od_16khz_sfx_z06_idle.ogg", "mem_od_16khz_sfx_z06_offidle.ogg", "mem_od_16khz_sfx_z06_offlow.ogg",
      "mem_od_16khz_sfx_z06_offmid.ogg", "mem_od_16khz_sfx_z06_offrumble.ogg", "mem_od_16khz_sfx_z06_offveryhigh.ogg",
      "mem_od_16khz_sfx_z06_offverylow.ogg", "mem_od_16khz_sfx_z06_onidle.ogg", "mem_od_16khz_sfx_z06_onlimiter.ogg",
      "mem_od_16khz_sfx_z06_onmid.ogg", "mem_od_16khz_sfx_z06_onhigh.ogg", "mem_od_16khz_sfx_z06_onlow.ogg",
      "mem_od_16khz_sfx_z06_onlowmid.ogg", "mem_od_16khz_sfx_z06_onverylow.ogg", "mem_od_16khz_sfx_murcielago_idle.ogg",
      "mem_od_16khz_sfx_murcielago_limiter.ogg", "mem_od_16khz_sfx_murcielago_offhigh.ogg",
      "mem_od_16khz_sfx_murcielago_offidle.ogg", "mem_od_16khz_sfx_murcielago_offlow.ogg",
      "mem_od_16khz_sfx_murcielago_offmid.ogg", "mem_od_16khz_sfx_murcielago_offrumble.ogg",
      "mem_od_16khz_sfx_murcielago_offverylow.ogg", "mem_od_16khz_sfx_murcielago_onhigh.ogg",
      "mem_od_16khz_sfx_murcielago_onidle.ogg", "mem_od_16khz_sfx_murcielago_onlow.ogg",
      "mem_od_16khz_sfx_murcielago_onmid.ogg", "mem_od_16khz_sfx_murcielago_onverylow.ogg",
      "mem_od_16khz_sfx_testarossa_idle.ogg", "mem_od_16khz_sfx_testarossa_limiter.ogg",
      "mem_od_16khz_sfx_testarossa_offhigh.ogg", "mem_od_16khz_sfx_testarossa_offlow.ogg",
      "mem_od_16khz_sfx_testarossa_offrumble.ogg", "mem_od_16khz_sfx_testarossa_onhigh.ogg",
      "mem_od_16khz_sfx_testarossa_onlow.ogg", "mem_od_16khz_sfx_ruf_idle.ogg", "mem_od_16khz_sfx_ruf_offhigh.ogg",
      "mem_od_16khz_sfx_ruf_offhighrumble_2.ogg", "mem_od_16khz_sfx_ruf_offlimiter.ogg",
      "mem_od_16khz_sfx_ruf_offlow.ogg", "mem_od_16khz_sfx_ruf_offmid.ogg", "mem_od_16khz_sfx_ruf_offverylow.ogg",
      "mem_od_16khz_sfx_ruf_onhigh.ogg", "mem_od_16khz_sfx_ruf_onlimiter.ogg", "mem_od_16khz_sfx_ruf_onlow.ogg",
      "mem_od_16khz_sfx_ruf_onmid.ogg", "mem_od_16khz_sfx_ruf_onverylow.ogg", "mem_od_16khz_sfx_supercar_idle.ogg",
      "mem_od_16khz_sfx_supercar_limiter.ogg", "mem_od_16khz_sfx_supercar_offhigh.ogg",
      "mem_od_16khz_sfx_supercar_offlow.ogg", "mem_od_16khz_sfx_supercar_offmid.ogg",
      "mem_od_16khz_sfx_supercar_onhigh.ogg", "mem_od_16khz_sfx_supercar_onlow.ogg",
      "mem_od_16khz_sfx_supercar_onmid.ogg", "mem_od_16khz_sfx_supercar_onverylow.ogg", "mem_gp_sfx_npc_4na_idle.ogg",
      "mem_gp_sfx_npc_4na_offhigh.ogg", "mem_gp_sfx_npc_4na_onhigh.ogg", "mem_gp_sfx_npc_4na_onlow.ogg",
      "mem_gp_sfx_npc_4na_onverylow.ogg", "mem_gp_sfx_npc_4t_idle.ogg", "mem_gp_sfx_npc_4t_offhigh.ogg",
      "mem_gp_sfx_npc_4t_onhigh.ogg", "mem_gp_sfx_npc_4t_onlowmid.ogg", "mem_gp_sfx_npc_4t_onverylow.ogg",
      "mem_gp_sfx_npc_sb2_idle.ogg", "mem_gp_sfx_npc_sb2_offhigh.ogg", "mem_gp_sfx_npc_sb2_onhigh.ogg",
      "mem_gp_sfx_npc_sb2_onidle.ogg", "mem_gp_sfx_npc_sb2_onlow.ogg", "mem_gp_sfx_npc_v6na_idle.ogg",
      "mem_gp_sfx_npc_v6na_offhigh.ogg", "mem_gp_sfx_npc_v6na_onhigh.ogg", "mem_gp_sfx_npc_v6na_onmid.ogg",
      "mem_gp_sfx_npc_v6na_onverylow.ogg", "mem_gp_sfx_npc_v6t_idle.ogg", "mem_gp_sfx_npc_v6t_offhigh.ogg",
      "mem_gp_sfx_npc_v6t_onhigh.ogg", "mem_gp_sfx_npc_v6t_onidle.ogg", "mem_gp_sfx_npc_v6t_onlow.ogg",
      "mem_gp_sfx_npc_z06_idle.ogg", "mem_gp_sfx_npc_z06_offveryhigh.ogg", "mem_gp_sfx_npc_zo6_onhigh.ogg",
      "mem_gp_sfx_npc_zo6_onlowmid.ogg", "mem_gp_sfx_npc_zo6_onverylow.ogg", "mem_gp_sfx_npc_murcielago_offhigh.ogg",
      "mem_gp_sfx_npc_murcielago_offidle.ogg", "mem_gp_sfx_npc_murcielago_onhigh.ogg",
      "mem_gp_sfx_npc_murcielago_onidle.ogg", "mem_gp_sfx_npc_murcielago_onlow.ogg",
      "mem_gp_sfx_npc_testarossa_idle.ogg", "mem_gp_sfx_npc_testarossa_offhigh.ogg",
      "mem_gp_sfx_npc_testarossa_onhigh.ogg", "mem_gp_sfx_npc_testarossa_onlow.ogg", "mem_gp_sfx_npc_ruf_idle.ogg",
      "mem_gp_sfx_npc_ruf_offhigh.ogg", "mem_gp_sfx_npc_ruf_onhigh.ogg", "mem_gp_sfx_npc_ruf_onmid.ogg",
      "mem_gp_sfx_npc_ruf_onverylow.ogg", "mem_gp_sfx_npc_supercar_idle.ogg", "mem_gp_sfx_npc_supercar_offhigh.ogg",
      "mem_gp_sfx_npc_supercar_onhigh.ogg", "mem_gp_sfx_npc_supercar_onlow.ogg", "mem_gp_sfx_npc_supercar_onverylow.ogg",
      "mem_od_sfx_gear_308_02_outside.ogg", "mem_od_sfx_gear_japanese_01_outside.ogg",
      "mem_od_sfx_gear_japanese_02_outside.ogg", "mem_od_sfx_gear_muscle_car_01_outside.ogg",
      "mem_od_sfx_gear_muscle_car_02_outside.ogg", "mem_od_sfx_gear_race_01_outside.ogg",
      "mem_od_sfx_gear_race_02_outside.ogg", "mem_od_sfx_turbo_dump_low_1.ogg", "mem_od_sfx_turbo_dump_med_1.ogg",
      "mem_od_sfx_turbo_dump_high_1.ogg", "mem_od_sfx_turbo_hiss.ogg", "mem_od_sfx_turbo_whine.ogg",
      "sfx_crashcam_4cyl_na_1.ogg", "sfx_crashcam_4cyl_na_2.ogg", "sfx_crashcam_4cyl_na_3.ogg",
      "sfx_crashcam_4cyl_turbo_1.ogg", "sfx_crashcam_4cyl_turbo_2.ogg", "sfx_crashcam_4cyl_turbo_3.ogg",
      "sfx_crashcam_electric_engine_1.ogg", "sfx_crashcam_electric_engine_2.ogg", "sfx_crashcam_electric_engine_3.ogg",
      "sfx_crashcam_superbike_1.ogg", "sfx_crashcam_superbike_2.ogg", "sfx_crashcam_superbike_3.ogg",
      "sfx_crashcam_v6_na_1.ogg", "sfx_crashcam_v6_na_2.ogg", "sfx_crashcam_v6_na_3.ogg", "sfx_crashcam_v6_turbo_1.ogg",
      "sfx_crashcam_v6_turbo_2.ogg", "sfx_crashcam_v6_turbo_3.ogg", "sfx_crashcam_z06_1.ogg",
      "sfx_crashcam_z06_2.ogg", "sfx_crashcam_z06_3.ogg", "sfx_crashcam_murcielago_1.ogg",
      "sfx_crashcam_murcielago_2.ogg", "sfx_crashcam_murcielago_3.ogg", "sfx_crashcam_testarossa_1.ogg",
      "sfx_crashcam_testarossa_2.ogg", "sfx_crashcam_testarossa_3.ogg", "sfx_crashcam_ruf_1.ogg",
      "sfx_crashcam_ruf_2.ogg", "sfx_crashcam_ruf_3.ogg", "sfx_crashcam_supercar_1.ogg",
      "sfx_crashcam_supercar_2.ogg", "sfx_crashcam_supercar_3.ogg", "m_electro_1.ogg",
      "m_electro_2.ogg", "m_electro_3.ogg", "m_electro_4.ogg", "m_electro_5.ogg", "m_electro_6.ogg",
      "m_electro_7.ogg", "m_electro_8.ogg", "m_electro_9.ogg", "m_electro_10.ogg", "m_electro_11.ogg",
      "m_electro_12.ogg", "m_title.ogg", "m_garage.ogg", "m_win.vxn", "m_lose.vxn",
      "m_loading.ogg", "sfx_menu_back.ogg", "sfx_menu_scroll_1.ogg", "sfx_menu_scroll_2.ogg", "sfx_spray_paint.ogg",
      "sfx_menu_pause.ogg", "sfx_menu_unpause.ogg", "sfx_countdown.ogg", "sfx_countdown_go.ogg",
      "sfx_menu_confirm_1.ogg", "sfx_menu_confirm_2.ogg", "sfx_menu_confirm_3.ogg", "sfx_score_counter.ogg",
      "sfx_score_counter_final.ogg", "sfx_score_star.ogg", "sfx_menu_insufficient_fund.ogg", "sfx_menu_purchase.ogg",
      "sfx_menu_quit.ogg", "sfx_menu_stat_whoosh.ogg", "sfx_menu_unlock.ogg", "sfx_menu_whoosh_forward.ogg",
      "sfx_menu_whoosh_backward.ogg", "sfx_menu_start_race.ogg", "sfx_menu_browse.ogg", "sfx_engine_menu.ogg",
      "vfx_countdown_3.ogg", "vfx_countdown_2.ogg", "vfx_countdown_1.ogg", "vfx_countdown_go.ogg"
  }, constantNames = { "SFX_CAR_DRIFT_LOW", "SFX_CAR_DRIFT_MED", "SFX_CAR_DRIFT_HIGH", "SFX_ROLL", "SFX_CAR_LAND",
      "SFX_CAR_OFFROAD_GRASS", "SFX_CAR_OFFROAD_SAND", "SFX_CAR_OFFROAD_SNOW", "SFX_CAR_OFFROAD_CONCRETE",
      "SFX_CAR_OFFROAD_TRACK_EDGE", "SFX_CAR_OFFROAD_WOOD", "SFX_CAR_HIT_CURB_1", "SFX_CAR_HIT_CURB_2",
      "SFX_CAR_HIT_CURB_3", "SFX_CAR_ENTER_ASPHALT_1", "SFX_CAR_ENTER_ASPHALT_2", "SFX_CAR_ENTER_ASPHALT_3",
      "SFX_CAR_INTRO_REV_1", "SFX_CAR_INTRO_REV_2", "SFX_CAR_INTRO_REV_4", "SFX_BIKE_INTRO_REV_1",
      "SFX_BIKE_INTRO_REV_2", "SFX_BIKE_INTRO_REV_4", "SFX_ELECTRIC_INTRO_REV_1", "SFX_ELECTRIC_INTRO_REV_2",
      "SFX_ELECTRIC_INTRO_REV_4", "SFX_IMPACT_1", "SFX_IMPACT_2", "SFX_IMPACT_3", "SFX_IMPACT_WALL",
      "SFX_GRIND", "SFX_IMPACT_SMALL_1", "SFX_IMPACT_SMALL_2", "SFX_IMPACT_MEDIUM_2", "SFX_OBJECT_BREAK",
      "SFX_PLASTIC_CONES", "SFX_HIT_BENCH", "SFX_HIT_BOOTH", "SFX_HIT_CARDBOARD_BOX", "SFX_HIT_MAILBOX",
      "SFX_HIT_NEWSSTAND", "SFX_HIT_SHORT_METAL_POLE_1", "SFX_HIT_SHORT_METAL_POLE_2",
      "SFX_HIT_SHORT_METAL_POLE_3", "SFX_HIT_SHRUB", "SFX_HIT_STREET_LIGHT", "SFX_HIT_TRASH_CAN",
      "SFX_HIT_WINDOW", "SFX_HIT_WOODEN_CRATE", "SFX_NITRO_EMPTY", "SFX_NITRO_STOP", "SFX_INSTANT_BOOST",
      "SFX_PICKUP_NITRO_BLUE", "SFX_PICKUP_NITRO_YELLOW", "SFX_PICKUP_DOLLAR_BLUE", "SFX_PICKUP_DOLLAR_YELLOW",
      "SFX_NITRO_LV_1", "SFX_NITRO_LV_2", "SFX_NITRO_LV_3", "SFX_NITRO_HYPER_SPEED", "SFX_PASSBY_LEFTLANE_CAR_01",
      "SFX_PASSBY_LEFTLANE_CAR_02", "SFX_PASSBY_LEFTLANE_CAR_03", "SFX_PASSBY_LEFTLANE_CAR_04",
      "SFX_PASSBY_RIGHTLANE_CAR_01", "SFX_PASSBY_RIGHTLANE_CAR_02", "SFX_PASSBY_RIGHTLANE_CAR_03",
      "SFX_PASSBY_RIGHTLANE_CAR_04", "SFX_PASSBY_RIGHTLANE_CAR_05", "SFX_WHOOSH_01", "SFX_WHOOSH_02",
      "SFX_WHOOSH_03", "SFX_SLOW_CAR", "SFX_COUNTDOWN_ELIMINATION", "SFX_COUNTDOWN_ELIMINATION_3210",
      "SFX_FINISH_LINE", "SFX_PLANE", "AMB_BEACH", "AMB_CITY", "AMB_COUNTRYSIDE", "AMB_GEISER",
      "AMB_INDUSTRIAL", "AMB_LAVA", "AMB_PARK_NIGHT", "AMB_RAIN", "AMB_SHANGHAI", "AMB_SNOW",
      "AMB_TRAIN_JAPAN", "AMB_TUNNEL", "AMB_WAREHOUSE", "VFX_INTRO_NORMAL", "VFX_INTRO_LAST_MAN",
      "VFX_INTRO_TIMEATTACK", "VFX_INTRO_DUEL", "VFX_INTRO_UNDERPRESSURE", "VFX_INTRO_BEATEMALL",
      "VFX_INTRO_COLLECTOR", "VFX_INTRO_DRIFT", "VFX_UNLOCK_CAR_FIRST", "VFX_UNLOCK_DECAL_FIRST",
      "VFX_UNLOCK_TUNING_FIRST", "VFX_MAP_ALPS", "VFX_MAP_BAHAMAS", "VFX_MAP_CAPE_TOWN", "VFX_MAP_HAVANA",
      "VFX_MAP_ICELAND", "VFX_MAP_LOS_ANGELES", "VFX_MAP_MONACO", "VFX_MAP_MOSCOW", "VFX_MAP_NEW_ORLEANS",
      "VFX_MAP_NEW_YORK", "VFX_MAP_SHANGHAI", "VFX_MAP_TOKYO", "VFX_BEHIND_01", "VFX_BEHIND_02",
      "VFX_BEHIND_03", "VFX_BEHIND_04", "VFX_BEHIND_05", "VFX_BEHIND_06", "VFX_BEHIND_07", "VFX_BEHIND_08",
      "VFX_TAKEOVER_01", "VFX_TAKEOVER_02", "VFX_TAKEOVER_03", "VFX_TAKEOVER_04", "VFX_TAKEOVER_05",
      "VFX_TAKEOVER_06", "VFX_TAKEOVER_07", "VFX_TAKEOVER_08", "VFX_TAKEOVER_09", "VFX_TAKEOVER_10",
      "VFX_1ST_01", "VFX_1ST_02", "VFX_1ST_03", "VFX_1ST_04", "VFX_1ST_05", "VFX_1ST_06", "VFX_2ND_01",
      "VFX_2ND_02", "VFX_2ND_03", "VFX_2ND_04", "VFX_2ND_05", "VFX_3RD_01", "VFX_3RD_02", "VFX_3RD_03",
      "VFX_3RD_04", "VFX_3RD_05", "VFX_LOSE_01", "VFX_LOSE_02", "VFX_LOSE_03", "VFX_LOSE_04", "VFX_LOSE_05",
      "VFX_LOSE_06", "VFX_LOSE_07", "VFX_LOSE_08", "VFX_WRONG_WAY_01", "VFX_WRONG_WAY_02", "VFX_WRONG_WAY_03",
      "VFX_WRONG_WAY_04", "VFX_CRASHAI_01", "VFX_CRASHAI_02", "VFX_CRASHAI_03", "VFX_CRASHAI_04",
      "VFX_CRASHAI_05", "VFX_CRASHAI_06", "VFX_CRASHAI_07", "VFX_CRASHAI_08", "VFX_CRASHAI_09", "VFX_CRASHAI_10",
      "VFX_CRASHAI_11", "VFX_CRASHAI_12", "VFX_CRASHAI_13", "VFX_CRASHAI_14", "VFX_CRASHAI_15",
      "VFX_CRASHAI_16", "VFX_CRASHAI_17", "VFX_CRASHAI_18", "VFX_CRASH_01", "VFX_CRASH_02", "VFX_CRASH_03",
      "VFX_CRASH_04", "VFX_CRASH_05", "VFX_CRASH_06", "VFX_CRASH_07", "VFX_CRASH_08", "VFX_CRASH_09",
      "VFX_UNLOCK_CAR_01", "VFX_UNLOCK_CAR_02", "VFX_UNLOCK_CAR_03", "VFX_UNLOCK_CAR_04", "VFX_UNLOCK_CAR_05",
      "VFX_UNLOCK_DECAL", "VFX_UNLOCK_TUNING", "VFX_CLOSE_CALL_01", "VFX_CLOSE_CALL_02", "VFX_CLOSE_CALL_03",
      "VFX_CLOSE_CALL_04", "VFX_DRIFT_01", "VFX_DRIFT_02", "VFX_DRIFT_03", "VFX_DRIFT_04", "VFX_DRIFT_05",
      "VFX_DRIFT_06", "VFX_FINAL_LAP_01", "VFX_FINAL_LAP_02", "VFX_FINAL_LAP_03", "VFX_FINAL_LAP_04",
      "VFX_FINAL_LAP_05", "VFX_URBAN_HAVOC_01", "VFX_URBAN_HAVOC_02", "VFX_URBAN_HAVOC_03",
      "VFX_URBAN_HAVOC_04", "VFX_URBAN_HAVOC_05", "VFX_CAR_ID_01", "VFX_CAR_ID_02", "VFX_CAR_ID_03",
      "VFX_CAR_ID_04", "VFX_CAR_ID_05", "VFX_CAR_ID_06", "VFX_CAR_ID_07", "VFX_CAR_ID_08", "VFX_CAR_ID_09",
      "VFX_CAR_ID_10", "VFX_CAR_ID_11", "VFX_CAR_ID_12", "VFX_CAR_ID_13", "VFX_CAR_ID_14", "VFX_CAR_ID_15",
      "VFX_CAR_ID_16", "VFX_CAR_ID_17", "VFX_CAR_ID_18", "VFX_CAR_ID_19", "VFX_CAR_ID_20", "VFX_CAR_ID_21",
      "VFX_CAR_ID_22", "VFX_CAR_ID_23", "VFX_CAR_ID_24", "VFX_CAR_ID_25", "VFX_CAR_ID_26", "VFX_CAR_ID_27",
      "VFX_CAR_ID_28", "VFX_CAR_ID_29", "VFX_CAR_ID_30", "VFX_CAR_ID_31", "VFX_CAR_ID_32", "VFX_CAR_ID_33",
      "VFX_CAR_ID_34", "VFX_CAR_ID_35", "VFX_CAR_ID_36", "VFX_CAR_ID_37", "VFX_CAR_ID_38", "VFX_CAR_ID_39",
      "VFX_CAR_ID_40", "VFX_CAR_ID_41", "VFX_CAR_ID_42", "VFX_CAR_ID_43", "SFX_4NA_IDLE",
      "SFX_4NA_LIMITER", "SFX_4NA_OFFHIGH", "SFX_4NA_OFFLOW", "SFX_4NA_OFFMID", "SFX_4NA_OFFVERYLOW",
      "SFX_4NA_ONHIGH", "SFX_4NA_ONIDLE", "SFX_4NA_ONLOW", "SFX_4NA_ONMID", "SFX_4NA_ONVERYLOW",
      "SFX_4T_IDLE", "SFX_4T_OFFHIGH", "SFX_4T_OFFLOW", "SFX_4T_OFFMID", "SFX_4T_OFFRUMBLE",
      "SFX_4T_OFFVERYLOW", "SFX_4T_ONHIGH", "SFX_4T_ONIDLE", "SFX_4T_ONLIMITER", "SFX_4T_ONLOW",
      "SFX_4T_ONLOWMID", "SFX_4T_ONMID", "SFX_4T_ONVERYLOW", "SFX_ELECTRIC_OFFHIGH", "SFX_ELECTRIC_OFFLOW",
      "SFX_ELECTRIC_ONHIGH", "SFX_ELECTRIC_ONLOW", "SFX_SUPERBIKE_IDLE",
      "SFX_SUPERBIKE_LIMITER", "SFX_SUPERBIKE_OFFHIGH", "SFX_SUPERBIKE_OFFIDLE", "SFX_SUPERBIKE_OFFLOW",
      "SFX_SUPERBIKE_OFFMID", "SFX_SUPERBIKE_OFFRUMBLE", "SFX_SUPERBIKE_OFFVERYLOW", "SFX_SUPERBIKE_ONHIGH",
      "SFX_SUPERBIKE_ONIDLE", "SFX_SUPERBIKE_ONLOW", "SFX_SUPERBIKE_ONMID", "SFX_SUPERBIKE_ONVERYLOW",
      "SFX_V6NA_IDLE", "SFX_V6NA_LIMITER", "SFX_V6NA_OFFHIGH", "SFX_V6NA_OFFLOW", "SFX_V6NA_OFFMID",
      "SFX_V6NA_OFFRUMBLE", "SFX_V6NA_OFFVERYLOW", "SFX_V6NA_ONHIGH", "SFX_V6NA_ONIDLE", "SFX_V6NA_ONLOW",
      "SFX_V6NA_ONMID", "SFX_V6NA_ONVERYLOW", "SFX_V6T_IDLE", "SFX_V6T_LIMITER", "SFX_V6T_OFFHIGH",
      "SFX_V6T_OFFLOW", "SFX_V6T_OFFMID", "SFX_V6T_OFFRUMBLE", "SFX_V6T_OFFVERYLOW", "SFX_V6T_ONHIGH",
      "SFX_V6T_ONIDLE", "SFX_V6T_ONLOW", "SFX_V6T_ONMID", "SFX_V6T_ONVERYLOW", "SFX_V8_Z06_IDLE",
      "SFX_V8_Z06_OFFIDLE", "SFX_V8_Z06_OFFLOW", "SFX_V8_Z06_OFFMID", "SFX_V8_Z06_OFFRUMBLE",
      "SFX_V8_Z06_OFFVERYHIGH", "SFX_V8_Z06_OFFVERYLOW", "SFX_V8_Z06_ONIDLE", "SFX_V8_Z06_ONLIMITER",
      "SFX_V8_Z06_ONMID", "SFX_V8_Z06_ONHIGH", "SFX_V8_Z06_ONLOW", "SFX_V8_Z06_ONLOWMID", "SFX_V8_Z06_ONVERYLOW",
      "SFX_V12_LAMBORGHINI_IDLE", "SFX_V12_LAMBORGHINI_LIMITER", "SFX_V12_LAMBORGHINI_OFFHIGH",
      "SFX_V12_LAMBORGHINI_OFFIDLE", "SFX_V12_LAMBORGHINI_OFFLOW", "SFX_V12_LAMBORGHINI_OFFMID",
      "SFX_V12_LAMBORGHINI_OFFRUMBLE", "SFX_V12_LAMBORGHINI_OFFVERYLOW", "SFX_V12_LAMBORGHINI_ONHIGH",
      "SFX_V12_LAMBORGHINI_ONIDLE", "SFX_V12_LAMBORGHINI_ONLOW", "SFX_V12_LAMBORGHINI_ONMID",
      "SFX_V12_LAMBORGHINI_ONVERYLOW", "SFX_V12_TESTAROSSA_IDLE", "SFX_V12_TESTAROSSA_LIMITER",
      "SFX_V12_TESTAROSSA_OFFHIGH", "SFX_V12_TESTAROSSA_OFFLOW", "SFX_V12_TESTAROSSA_OFFRUMBLE",
      "SFX_V12_TESTAROSSA_ONHIGH", "SFX_V12_TESTAROSSA_ONLOW", "SFX_V8_RUF_IDLE", "SFX_V8_RUF_OFFHIGH",
      "SFX_V8_RUF_OFFRUMBLE", "SFX_V8_RUF_OFFLIMITER", "SFX_V8_RUF_OFFLOW", "SFX_V8_RUF_OFFMID",
      "SFX_V8_RUF_OFFVERYLOW", "SFX_V8_RUF_ONHIGH", "SFX_V8_RUF_ONLIMITER", "SFX_V8_RUF_ONLOW",
      "SFX_V8_RUF_ONMID", "SFX_V8_RUF_ONVERYLOW", "SFX_V8_SUPERCAR_IDLE", "SFX_V8_SUPERCAR_LIMITER",
      "SFX_V8_SUPERCAR_OFFHIGH", "SFX_V8_SUPERCAR_OFFLOW", "SFX_V8_SUPERCAR_OFFMID", "SFX_V8_SUPERCAR_ONHIGH",
      "SFX_V8_SUPERCAR_ONLOW", "SFX_V8_SUPERCAR_ONMID", "SFX_V8_SUPERCAR_ONVERYLOW", "SFX_4NA_IDLE_LOWFI",
      "SFX_4NA_LIMITER_LOWFI", "SFX_4NA_OFFHIGH_LOWFI", "SFX_4NA_OFFLOW_LOWFI", "SFX_4NA_OFFMID_LOWFI",
      "SFX_4NA_OFFVERYLOW_LOWFI", "SFX_4NA_ONHIGH_LOWFI", "SFX_4NA_ONIDLE_LOWFI", "SFX_4NA_ONLOW_LOWFI",
      "SFX_4NA_ONMID_LOWFI", "SFX_4NA_ONVERYLOW_LOWFI", "SFX_4T_IDLE_LOWFI", "SFX_4T_OFFHIGH_LOWFI",
      "SFX_4T_OFFLOW_LOWFI", "SFX_4T_OFFMID_LOWFI", "SFX_4T_OFFRUMBLE_LOWFI", "SFX_4T_OFFVERYLOW_LOWFI",
      "SFX_4T_ONHIGH_LOWFI", "SFX_4T_ONIDLE_LOWFI", "SFX_4T_ONLIMITER_LOWFI", "SFX_4T_ONLOW_LOWFI",
      "SFX_4T_ONLOWMID_LOWFI", "SFX_4T_ONMID_LOWFI", "SFX_4T_ONVERYLOW_LOWFI", "SFX_ELECTRIC_OFFHIGH_LOWFI",
      "SFX_ELECTRIC_OFFLOW_LOWFI", "SFX_ELECTRIC_ONHIGH_LOWFI", "SFX_ELECTRIC_ONLOW_LOWFI",
      "SFX_SUPERBIKE_IDLE_LOWFI", "SFX_SUPERBIKE_LIMITER_LOWFI", "SFX_SUPERBIKE_OFFHIGH_LOWFI",
      "SFX_SUPERBIKE_OFFIDLE_LOWFI", "SFX_SUPERBIKE_OFFLOW_LOWFI", "SFX_SUPERBIKE_OFFMID_LOWFI",
      "SFX_SUPERBIKE_OFFRUMBLE_LOWFI", "SFX_SUPERBIKE_OFFVERYLOW_LOWFI", "SFX_SUPERBIKE_ONHIGH_LOWFI",
      "SFX_SUPERBIKE_ONIDLE_LOWFI", "SFX_SUPERBIKE_ONLOW_LOWFI", "SFX_SUPERBIKE_ONMID_LOWFI",
      "SFX_SUPERBIKE_ONVERYLOW_LOWFI", "SFX_V6NA_IDLE_LOWFI", "SFX_V6NA_LIMITER_LOWFI", "SFX_V6NA_OFFHIGH_LOWFI",
      "SFX_V6NA_OFFLOW_LOWFI", "SFX_V6NA_OFFMID_LOWFI", "SFX_V6NA_OFFRUMBLE_LOWFI",
      "SFX_V6NA_OFFVERYLOW_LOWFI", "SFX_V6NA_ONHIGH_LOWFI", "SFX_V6NA_ONIDLE_LOWFI", "SFX_V6NA_ONLOW_LOWFI",
      "SFX_V6NA_ONMID_LOWFI", "SFX_V6NA_ONVERYLOW_LOWFI", "SFX_V6T_IDLE_LOWFI", "SFX_V6T_LIMITER_LOWFI",
      "SFX_V6T_OFFHIGH_LOWFI", "SFX_V6T_OFFLOW_LOWFI", "SFX_V6T_OFFMID_LOWFI", "SFX_V6T_OFFRUMBLE_LOWFI",
      "SFX_V6T_OFFVERYLOW_LOWFI", "SFX_V6T_ONHIGH_LOWFI", "SFX_V6T_ONIDLE_LOWFI", "SFX_V6T_ONLOW_LOWFI",
      "SFX_V6T_ONMID_LOWFI", "SFX_V6T_ONVERYLOW_LOWFI", "SFX_V8_Z06_IDLE_LOWFI", "SFX_V8_Z06_OFFIDLE_LOWFI",
      "SFX_V8_Z06_OFFLOW_LOWFI", "SFX_V8_Z06_OFFMID_LOWFI", "SFX_V8_Z06_OFFRUMBLE_LOWFI",
      "SFX_V8_Z06_OFFVERYHIGH_LOWFI", "SFX_V8_Z06_OFFVERYLOW_LOWFI", "SFX_V8_Z06_ONIDLE_LOWFI",
      "SFX_V8_Z06_ONLIMITER_LOWFI", "SFX_V8_Z06_ONMID_LOWFI", "SFX_V8_Z06_ONHIGH_LOWFI", "SFX_V8_Z06_ONLOW_LOWFI",
      "SFX_V8_Z06_ONLOWMID_LOWFI", "SFX_V8_Z06_ONVERYLOW_LOWFI", "SFX_V12_LAMBORGHINI_IDLE_LOWFI",
      "SFX_V12_LAMBORGHINI_LIMITER_LOWFI", "SFX_V12_LAMBORGHINI_OFFHIGH_LOWFI", "SFX_V12_LAMBORGHINI_OFFIDLE_LOWFI",
      "SFX_V12_LAMBORGHINI_OFFLOW_LOWFI", "SFX_V12_LAMBORGHINI_OFFMID_LOWFI", "SFX_V12_LAMBORGHINI_OFFRUMBLE_LOWFI",
      "SFX_V12_LAMBORGHINI_OFFVERYLOW_LOWFI", "SFX_V12_LAMBORGHINI_ONHIGH_LOWFI", "SFX_V12_LAMBORGHINI_ONIDLE_LOWFI",
      "SFX_V12_LAMBORGHINI_ONLOW_LOWFI", "SFX_V12_LAMBORGHINI_ONMID_LOWFI", "SFX_V12_LAMBORGHINI_ONVERYLOW_LOWFI",
      "SFX_V12_TESTAROSSA_IDLE_LOWFI", "SFX_V12_TESTAROSSA_LIMITER_LOWFI", "SFX_V12_TESTAROSSA_OFFHIGH_LOWFI",
      "SFX_V12_TESTAROSSA_OFFLOW_LOWFI", "SFX_V12_TESTAROSSA_OFFRUMBLE_LOWFI", "SFX_V12_TESTAROSSA_ONHIGH_LOWFI",
      "SFX_V12_TESTAROSSA_ONLOW_LOWFI", "SFX_V8_RUF_IDLE_LOWFI", "SFX_V8_RUF_OFFHIGH_LOWFI",
      "SFX_V8_RUF_OFFRUMBLE_LOWFI", "SFX_V8_RUF_OFFLIMITER_LOWFI", "SFX_V8_RUF_OFFLOW_LOWFI", "SFX_V8_RUF_OFFMID_LOWFI",
      "SFX_V8_RUF_OFFVERYLOW_LOWFI", "SFX_V8_RUF_ONHIGH_LOWFI", "SFX_V8_RUF_ONLIMITER_LOWFI", "SFX_V8_RUF_ONLOW_LOWFI",
      "SFX_V8_RUF_ONMID_LOWFI", "SFX_V8_RUF_ONVERYLOW_LOWFI", "SFX_V8_SUPERCAR_IDLE_LOWFI",
      "SFX_V8_SUPERCAR_LIMITER_LOWFI", "SFX_V8_SUPERCAR_OFFHIGH_LOWFI", "SFX_V8_SUPERCAR_OFFLOW_LOWFI",
      "SFX_V8_SUPERCAR_OFFMID_LOWFI", "SFX_V8_SUPERCAR_ONHIGH_LOWFI", "SFX_V8_SUPERCAR_ONLOW_LOWFI",
      "SFX_V8_SUPERCAR_ONMID_LOWFI", "SFX_V8_SUPERCAR_ONVERYLOW_LOWFI", "SFX_NPC_4NA_IDLE",
      "SFX_NPC_4NA_OFFHIGH", "SFX_NPC_4NA_ONHIGH", "SFX_NPC_4NA_ONLOW", "SFX_NPC_4NA_ONVERYLOW",
      "SFX_NPC_4T_IDLE", "SFX_NPC_4T_OFFHIGH", "SFX_NPC_4T_ONHIGH", "SFX_NPC_4T_ONLOWMID",
      "SFX_NPC_4T_ONVERYLOW", "SFX_NPC_SUPERBIKE_IDLE", "SFX_NPC_SUPERBIKE_OFFHIGH", "SFX_NPC_SUPERBIKE_ONHIGH",
      "SFX_NPC_SUPERBIKE_ONIDLE", "SFX_NPC_SUPERBIKE_ONLOW", "SFX_NPC_V6NA_IDLE", "SFX_NPC_V6NA_OFFHIGH",
      "SFX_NPC_V6NA_ONHIGH", "SFX_NPC_V6NA_ONMID", "SFX_NPC_V6NA_ONVERYLOW", "SFX_NPC_V6T_IDLE",
      "SFX_NPC_V6T_OFFHIGH", "SFX_NPC_V6T_ONHIGH", "SFX_NPC_V6T_ONIDLE", "SFX_NPC_V6T_ONLOW",
      "SFX_NPC_V8_Z06_IDLE", "SFX_NPC_V8_Z06_OFFVERYHIGH", "SFX_NPC_V8_Z06_ONHIGH", "SFX_NPC_V8_Z06_ONLOWMID",
      "SFX_NPC_V8_Z06_ONVERYLOW", "SFX_NPC_V12_LAMBORGHINI_OFFHIGH", "SFX_NPC_V12_LAMBORGHINI_OFFIDLE",
      "SFX_NPC_V12_LAMBORGHINI_ONHIGH", "SFX_NPC_V12_LAMBORGHINI_ONIDLE", "SFX_NPC_V12_LAMBORGHINI_ONLOW",
      "SFX_NPC_V12_TESTAROSSA_IDLE", "SFX_NPC_V12_TESTAROSSA_OFFHIGH", "SFX_NPC_V12_TESTAROSSA_ONHIGH",
      "SFX_NPC_V12_TESTAROSSA_ONLOW", "SFX_NPC_V8_RUF_IDLE", "SFX_NPC_V8_RUF_OFFHIGH", "SFX_NPC_V8_RUF_ONHIGH",
      "SFX_NPC_V8_RUF_ONMID", "SFX_NPC_V8_RUF_ONVERYLOW", "SFX_NPC_V8_SUPERCAR_IDLE", "SFX_NPC_V8_SUPERCAR_OFFHIGH",
      "SFX_NPC_V8_SUPERCAR_ONHIGH", "SFX_NPC_V8_SUPERCAR_ONLOW", "SFX_NPC_V8_SUPERCAR_ONVERYLOW", "SFX_GEAR_308_02",
      "SFX_GEAR_JAPANESE_01", "SFX_GEAR_JAPANESE_02", "SFX_GEAR_MUSCLECAR_01", "SFX_GEAR_MUSCLECAR_02",
      "SFX_GEAR_RACE_01", "SFX_GEAR_RACE_02", "SFX_TURBO_DUMP_LOW_01", "SFX_TURBO_DUMP_MED_01",
      "SFX_TURBO_DUMP_HIGH_01", "SFX_TURBO_HISS", "SFX_TURBO_WHINE", "SFX_CRASHCAM_4NA_01",
      "SFX_CRASHCAM_4NA_02", "SFX_CRASHCAM_4NA_03", "SFX_CRASHCAM_4T_01", "SFX_CRASHCAM_4T_02",
      "SFX_CRASHCAM_4T_03", "SFX_CRASHCAM_ELECTRIC_01", "SFX_CRASHCAM_ELECTRIC_02", "SFX_CRASHCAM_ELECTRIC_03",
      "SFX_CRASHCAM_SUPERBIKE_01", "SFX_CRASHCAM_SUPERBIKE_02", "SFX_CRASHCAM_SUPERBIKE_03",
      "SFX_CRASHCAM_V6NA_01", "SFX_CRASHCAM_V6NA_02", "SFX_CRASHCAM_V6NA_03", "SFX_CRASHCAM_V6T_01",
      "SFX_CRASHCAM_V6T_02", "SFX_CRASHCAM_V6T_03", "SFX_CRASHCAM_V8_Z06_01", "SFX_CRASHCAM_V8_Z06_02",
      "SFX_CRASHCAM_V8_Z06_03", "SFX_CRASHCAM_V12_LAMBORGHINI_01", "SFX_CRASHCAM_V12_LAMBORGHINI_02",
      "SFX_CRASHCAM_V12_LAMBORGHINI_03", "SFX_CRASHCAM_V12_TESTAROSSA_01", "SFX_CRASHCAM_V12_TESTAROSSA_02",
      "SFX_CRASHCAM_V12_TESTAROSSA_03", "SFX_CRASHCAM_V8_RUF_01", "SFX_CRASHCAM_V8_RUF_02",
      "SFX_CRASHCAM_V8_RUF_03", "SFX_CRASHCAM_V8_SUPERCAR_01", "SFX_CRASHCAM_V8_SUPERCAR_02",
      "SFX_CRASHCAM_V8_SUPERCAR_03", "M_ELECTRO_01", "M_ELECTRO_02", "M_ELECTRO_03",
      "M_ELECTRO_04", "M_ELECTRO_05", "M_ELECTRO_06", "M_ELECTRO_07", "M_ELECTRO_08", "M_ELECTRO_09",
      "M_ELECTRO_10", "M_ELECTRO_11", "M_ELECTRO_12", "M_TITLE", "M_GARAGE", "M_WIN", "M_LOSE",
      "M_LOADING", "SFX_MENU_BACK", "SFX_MENU_OPTION_BROWSE_1", "SFX_MENU_OPTION_BROWSE_2",
      "SFX_MENU_PAINTSPRAY", "SFX_MENU_PAUSE", "SFX_MENU_UNPAUSE", "SFX_INGAME_COUNTDOWN",
      "SFX_INGAME_COUNTER_GO", "SFX_MENU_CONFIRM_1", "SFX_MENU_CONFIRM_2", "SFX_MENU_CONFIRM_3",
      "SFX_SCORE_COUNTER", "SFX_SCORE_COUNTER_FINAL", "SFX_SCORE_STAR", "SFX_MENU_INSUFFISENT_FUNDS",
      "SFX_MENU_PURCHASE", "SFX_MENU_QUIT", "SFX_MENU_STAT_WHOOSH", "SFX_MENU_UNLOCK", "SFX_MENU_WHOOSH_FORWARD",
      "SFX_MENU_WHOOSH_BACKWARD", "SFX_MENU_START_RACE", "SFX_MENU_BROWSE", "SFX_ENGINE_MENU",
      "VFX_COUNTDOWN_3", "VFX_COUNTDOWN_2", "VFX_COUNTDOWN_1", "VFX_COUNTDOWN_GO" };
  /**
   * Parallel per-sound integer arrays, all null until init and all of length fileCount afterwards.
   * init starts dataOffsets at -1 and dataSizes at 0, meaning no packed data has been found.
   * customValues starts at -1 and is overwritten only when registerSounds gets a volume other than
   * -1. apkIds stays 0 until registerSounds stores the lookup result. priorities and
   * internalGroups are computed once per index in init and are not touched by registerSounds.
   */
  static int[] apkIds, priorities, internalGroups, dataOffsets, dataSizes, customValues;
  /**
   * Parallel per-sound flags, filled once by init from the is* and canSkipFile helpers, except
   * hasCustomValue, which starts false and is set only by registerSounds. The forced long range (0
   * to 10 and 77 to 89) and the forced short range (256 to 495) never overlap, so no index carries
   * both forcedLongSFX and forcedShortSFX. Indices 77 to 89 carry both forcedLongSFX and
   * forcedUnload.
   */
  static boolean[] alwaysLoaded, forcedShortSFX, forcedLongSFX, forcedUnload, skippable, banned, hasCustomValue;

  // every file outside the pickup sounds (51..55) and the 607..634 block may be skipped
  static boolean canSkipFile(int i) {
    // Both ranges are inclusive. For example, i = 50 gives true; i = 53 fails the first clause and
    // gives false; i = 630 fails the second clause and gives false; i = 700 passes both clauses
    // and gives true. Any negative index also returns true.
    return (i < 51 || i > 55) && (i < 607 || i > 634);
  }

  /**
   * Maps a bare file name to an Android raw resource ID in this app's package.
   * Resources.getIdentifier returns 0 when no such resource exists, and registerSounds relies on
   * that: it treats only a positive result as found. GLGame.context must already be set when this
   * runs, or the first call dereferences null.
   */
  static int getApkID(String soundFileName) {
    Resources res = GLGame.context.getResources();
    // Only the last dot marks the extension, because raw resource names are looked up without it.
    // "m_title.ogg" becomes "m_title", and "a.b.ogg" becomes "a.b". A name with no dot gives pos =
    // -1 and is passed through unchanged.
    int pos = soundFileName.lastIndexOf('.');
    String soundFileNameNoExt = (pos >= 0) ? soundFileName.substring(0, pos) : soundFileName;
    // The "raw" type restricts the lookup to the raw resource folder. The package name comes from
    // the same context, so the ID belongs to this application's resources and not to a library's.
    return res.getIdentifier(soundFileNameNoExt, "raw", GLGame.context.getPackageName());
  }

  /**
   * Chooses a group number from index ranges, tested in a fixed order where the first match wins.
   * Traced values: 1 gives 1, 5 gives 2, 53 gives 4, 80 gives 5, 620 gives 3, 630 gives 0, and 100
   * or -1 gives 0. Only the block from 256 to 544 depends on resourceNames. Every other result
   * depends on the number alone, so the method returns the same value each time it is called with
   * the same index.
   */
  static int getInternalGroup(int i) {
    // Indices 0 to 2 skip this branch and fall to the else, which returns 1. Any index outside 0
    // to 2, negative values included, enters here and is tested against the remaining ranges one
    // after another.
    if (i < 0 || i > 2) {
      if (i >= 3 && i <= 10) {
        return 2;
      } else if (i >= 51 && i <= 55) {
        return 4;
      } else if (i >= 77 && i <= 89) {
        return 5;
      } else if (i >= 256 && i <= 544) {
        // The group comes from three substring tests, checked in order: limiter, then idle, then
        // on. A name containing "limiter" or "idle" gets 0 even if it also contains "on". So
        // "..._onidle.ogg" gives 0, "..._onhigh.ogg" gives 1, and "..._offmid.ogg" gives 2 because
        // it contains none of the three.
        String name = resourceNames[i];
        boolean hasLimiter = (name.lastIndexOf("limiter") != -1);
        boolean hasIdle = (name.lastIndexOf("idle") != -1);
        // lastIndexOf(...) != -1 is only a containment test, and it looks at the whole name,
        // prefix and ".ogg" extension included. Any "on" anywhere in the text counts, not just one
        // that starts the state word.
        boolean hasOn = (name.lastIndexOf("on") != -1);
        if (hasLimiter)
          return 0;
        if (hasIdle)
          return 0;
        if (!hasOn)
          return 2;
        return 1;
      } else if (i == 630) {
        return 0;
      } else if (i >= 607 && i <= 634) {
        return 3;
      }
    } else {
      return 1;
    }
    // Reached by every index outside all the listed ranges, and by negative indices. Examples are
    // 11 to 50, 56 to 76, 90 to 255, 545 to 606, and anything above 634.
    return 0;
  }

  /**
   * Every sound currently gets priority 0.
   */
  static int getPriority(int i) {
    // init copies this value into priorities[i] for every index. Making the result depend on i
    // would change stored priorities only on the next init call, not for arrays already allocated.
    return 0;
  }

  /**
   * Must run before registerSounds, which writes into arrays allocated here and would throw
   * NullPointerException otherwise. Calling it again replaces every array, discarding earlier
   * registrations, offsets and custom values. fileCount 0 yields empty arrays and still calls
   * SoundBinFile.load(). A negative fileCount throws NegativeArraySizeException at the first
   * allocation, before any field below it is replaced.
   */
  public static void init(int fileCount) {
    // fileNames gets fresh null entries. registerSounds is the only place in this class that fills
    // them, so an index never registered keeps a null name.
    fileNames = new String[fileCount];
    dataOffsets = new int[fileCount];
    dataSizes = new int[fileCount];
    apkIds = new int[fileCount];
    priorities = new int[fileCount];
    internalGroups = new int[fileCount];
    customValues = new int[fileCount];
    hasCustomValue = new boolean[fileCount];
    skippable = new boolean[fileCount];
    alwaysLoaded = new boolean[fileCount];
    banned = new boolean[fileCount];

    forcedLongSFX = new boolean[fileCount];
    forcedShortSFX = new boolean[fileCount];
    forcedUnload = new boolean[fileCount];

    // Indices beyond the name lists still get flags, because the helpers test only numbers,
    // except getInternalGroup: for 256..544 it reads resourceNames and needs that position to
    // exist.
    for (int i = fileCount - 1; i >= 0; --i) {
      // -1 marks "no packed data" for this index. Because registerSounds overwrites the value only
      // when SoundBinFile has an entry, an index whose file is not in the packed data keeps -1 and
      // a size of 0.
      dataOffsets[i] = -1;
      dataSizes[i] = 0;
      // -1 with hasCustomValue false means no per-sound volume was supplied. registerSounds never
      // stores -1 itself, because that value is its "leave unchanged" signal.
      customValues[i] = -1;
      hasCustomValue[i] = false;
      // Each helper depends only on i, plus resourceNames in getInternalGroup's case, so walking
      // downward gives the same results as walking upward. The order of the assignments inside the
      // loop does not matter either.
      skippable[i] = canSkipFile(i);
      priorities[i] = getPriority(i);
      alwaysLoaded[i] = isAlwaysLoaded(i);
      // isBanned returns false for every index, so this array ends up all false.
      banned[i] = isBanned(i);
      // For fileCount larger than 256, this call reads resourceNames for indices 256 up to
      // min(fileCount - 1, 544).
      internalGroups[i] = getInternalGroup(i);
      forcedLongSFX[i] = isForcedLongSFX(i);
      forcedShortSFX[i] = isForcedShortSFX(i);
      forcedUnload[i] = isForcedUnload(i);
    }

    // Runs only after every array exists and every index has its defaults. registerSounds later
    // calls SoundBinFile.getData, so in the expected order init, including this load, completes
    // before the first registration.
    SoundBinFile.load();
  }

  /**
   * Covers 24 indices, 607 to 630 inclusive. This is a subset of the 607 to 634 block that
   * canSkipFile marks as not skippable. Indices 631 to 634 are therefore not skippable but also
   * not always loaded, and 630 is always loaded while getInternalGroup puts it in group 0 instead
   * of 3.
   */
  static boolean isAlwaysLoaded(int i) {
    return i >= 607 && i <= 630;
  }

  /**
   * No index is ever banned, whatever the value of i.
   */
  static boolean isBanned(int i) {
    return false;
  }

  /**
   * The first two clauses together cover 0 to 10 inclusive. The third, 77 to 89, is the same span
   * that getInternalGroup assigns to group 5 and isForcedUnload also marks, so those 13 indices
   * are both forced long and forced unload.
   */
  static boolean isForcedLongSFX(int i) {
    return (i >= 0 && i <= 2) || (i >= 3 && i <= 10)
        || (i >= 77 && i <= 89);
  }

  /**
   * Covers 256 to 495 inclusive, the lower part of the 256 to 544 span that getInternalGroup
   * classifies by name. Indices 496 to 544 are still grouped by name but are not forced short.
   */
  static boolean isForcedShortSFX(int i) {
    return (i >= 256 && i <= 495);
  }

  /**
   * The same 77 to 89 span as the last clause of isForcedLongSFX. A change here without a matching
   * change there splits the two flags apart for some indices.
   */
  static boolean isForcedUnload(int i) {
    return (i >= 77 && i <= 89);
  }

  /**
   * Fills the slot for one sound. soundID must lie in 0 to fileCount - 1 from the last init call;
   * otherwise the first array write throws ArrayIndexOutOfBoundsException. Worked example:
   * registerSounds(5, "snd/sfx_menu_back.ogg", 80) takes "sfx_menu_back.ogg" as the file name and
   * stores its raw ID in apkIds[5]. It keeps just the file name in fileNames[5] if that ID is
   * positive, or "snd/sfx_menu_back.ogg" if not, and sets customValues[5] to 80 with the flag on.
   */
  public static void registerSounds(int soundID, String path, int volume) {
    // Only the text after the last slash is used for the resource lookup and the packed-data
    // lookup. "a/b/c.ogg" yields "c.ogg", and a path with no slash is used whole.
    int pos = path.lastIndexOf('/');
    String fileName = (pos >= 0) ? path.substring(pos + 1) : path;

    // A result of 0 means Resources.getIdentifier found no raw resource by that name. That 0 stays
    // in apkIds and sends control to the full-path branch below.
    apkIds[soundID] = getApkID(fileName);

    // The packed-data table is keyed by the bare file name, not the full path. When it has no
    // entry, the offset and size keep whatever this index already held: the -1 and 0 from init, or
    // values from an earlier registration of the same soundID.
    SoundData snd = SoundBinFile.getData(fileName);
    if (snd != null) {
      dataOffsets[soundID] = snd.offset;
      dataSizes[soundID] = snd.size;
    }
    // Only a strictly positive ID counts as found. With 0, the full path is kept so the file can
    // still be located by that path instead of as a packed raw resource.
    if (apkIds[soundID] > 0) {
      fileNames[soundID] = fileName; // no path needed, the file is a raw resource inside the APK
    } else {
      fileNames[soundID] = path; // keep the full path
    }

    // -1 means "no volume given" and leaves both fields as they were. Any other value, 0 and
    // negatives included, is stored and marks the slot as having a custom value. A later call for
    // the same soundID with -1 does not clear a value stored earlier.
    if (volume != -1) {
      hasCustomValue[soundID] = true;
      customValues[soundID] = volume;
    }
  }
}
