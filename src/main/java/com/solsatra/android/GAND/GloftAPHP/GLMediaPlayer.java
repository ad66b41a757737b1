/*
 * Holds static audio state that other classes in the package read and set directly, and launches
 * movies by passing a file to an outside viewer activity. lastTickTime is the clock that GLAsync
 * uses to time sounds, and musicVolumes gives the volume for each music id. Flags such as
 * recoveringAudio, finishedBackground and swapPoolEnabled are static, so their values carry across
 * calls and across every caller until they are set again.
 */
package com.solsatra.android.GAND.GloftAPHP;

import android.content.Intent;
import android.net.Uri;

public class GLMediaPlayer {

	static int sequenceCounter;
	public static final String FILE_EXTENSION = ".ogg";
	/**
	 * primaryMusic and secondaryMusic are public, so callers outside this class may assign them.
	 */
	public static GLMusicSingle primaryMusic;

	public static GLMusicSingle secondaryMusic;
	static GLSfxGroup[] sfxGroups;
	static GLSfxGroup[] sfxGroupsBackup;

	/**
	 * getVolumeMusic indexes this array by music id: an id outside the array throws
	 * ArrayIndexOutOfBoundsException, and reading before the array is assigned throws
	 * NullPointerException.
	 */
	public static float[] musicVolumes;
	public static float[] sfxVolumes;
	public static int[] emitterIds;
	static int[] emitterFlags;
	public static int activeEmitters;
	/**
	 * GLAsync copies this into its startTime when it starts a sound, and subtracts startTime from
	 * it in updateState, so it serves as the shared tick clock.
	 */
	static long lastTickTime;
	static long pauseStartTime;
	static long resumeTime;
	static boolean swapPoolEnabled;
	static boolean finishedBackground;
	public static boolean recoveringAudio;
	/**
	 * Six names: the first is the unknown type and the last is the out-of-bounds entry.
	 */
	static String[] soundTypeNames = {"SOUND_TYPE_UNKNOW", "SOUND_TYPE_MUSIC", "SOUND_TYPE_SFX", "SOUND_TYPE_VFX",
			"SOUND_TYPE_ENGINE", "OUTOFBOUNDS"};
	public static int playerCount = 0;
	public static boolean musicPaused = false;
	public static boolean movieActive = false;
	/**
	 * Starts at 1.0, and getMasterVolume returns it unchanged.
	 */
	public static float masterVolume = 1.0F;
	static boolean audioStopped = false;
	static boolean backgroundMode = false;
	/**
	 * -1 means that no music or sound id has been recorded.
	 */
	public static int lastMusicId = -1;
	public static int lastSfxId = -1;
	public static long lastPlayTime = 0L;
	
	static String[] sfxNameSuffixes = {"_turbo", "impact", "tire", "pickup", "hyper_speed", "hit", "nitro", "_pass", "offroad",
			"boost"};
	/**
	 * Starts as an empty array rather than null, so its length can be read before anything is
	 * registered.
	 */
	static String[] registeredSoundFiles = new String[0];
	public static String moviePath = null;
	
    public static native void nativeInit();

    public static void destroy()
    {
    }

    public static int getEmitter(int instance) {
    	return 0;
    }

    public static float getMasterVolume(){
    	return masterVolume;
    }

    public static int getNumberSimultaneousPlayers()
    {
    	return 0;
    }

    // Gets how much volume the specified music ID has
    public static float getVolumeMusic(int id){
    	return musicVolumes[id];
    }

    public static void init() {
    	
    }
    
    public static void init(int maxSounds, int outputSampleRate) {
    	
    }

    public static boolean isEmitterPlaying(int instance, int soundGroupId) {
    	return false;
    }

    public static boolean isFinishBackground(){
    	return finishedBackground;
    }

    public static boolean isMediaPlaying(int instance) {
    	return false;
    }

    public static int isMusicLoaded(int musicId) {
    	return 1;
    }

    public static int isRecoveringAudio(){
    	// Turns the flag into 1 or 0 for callers that take an int.
    	return (recoveringAudio) ? 1 : 0;
    }

    public static void loadBackground() {
    	
    }

    // Attempts to play a movie via an external application.
    public static void loadMovie(String filename){
    	try
    	{
    		// movieActive is set before the intent is built, so it stays true when startActivity
    		// succeeds, and the catch clears it again on any exception.
    		movieActive = true;
            // moviePath keeps the path of the last requested movie even when the launch fails.
            moviePath = "/sdcard/solsatra/games/GloftAPHP/" + filename;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(moviePath), "video/*");
            // The viewer's launch is kept out of the recent-tasks list and resets its task if
            // needed, so it does not linger as a separate entry.
            intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // GLGame.context must be set before this call; if no app can handle the intent,
            // ActivityNotFoundException is thrown and caught below.
            GLGame.context.startActivity(intent);
    	}
    	catch (Exception e)
    	{
    		movieActive = false;
    	}
    }

    public static synchronized void loadMusic(int musicId) {
    	
    }

    public static synchronized void loadSoundAsync(int soundId) {
    	
	}
    
    public static void loadSoundGroup(int groupId, boolean enabled){
    	
    }

    public static void pauseAllMusic() {
    	
    }
    
    public static void pauseEmitter(int instance, int soundGroupId) {
    	
    }

    public static void pauseMusic(int musicId) {
    	
    }

    public static int playMusic(int musicId, float volume, int layer) {
    	return -1;
    }

    public static int playSound(int sdkObject, float volume, int playFlag, float pitch) {
        return -1;
    }

    public static void recoverAudio(){
    }

    public static void registerSoundFile(int index, String name, int type) {
    	
    }

    public static void reinit(){
    	
    }

    public static int remplaceSound(int sdkObjectNew){
        return -1;
    }

    public static void resetMusic(int musicId) {
    	
    }

    public static void resumeAllMusic(float volume){
    	
    }

    public static void resumeEmitter(int instance, int soundGroupId) {
    	
    }

    public static void resumeMusic(int musicId, float volume){
    	
    }

    public static void setEmitterParams(int instance, int soundGroupId, float volume, float pitch) {
    	
    }

    public static void setEmitterPitch(int instance, int soundGroupId, float pitch) {
    	
    }

    public static void setEmitterVolume(int instance, int soundGroupId, float volume) {
    	
    }
    
    public static void setEnableSwapPool(boolean enable){
    	// Only stores the flag.
    	swapPoolEnabled = enable;
    }

    public static void setMasterVolume(float volume){
    }

    public static void setPitch(int instance, int soundGroupId, float pitch) {
    	
    }

    public static void setSwapTimer(boolean enable) {
    	
    }

    public static void setVolumeMusic(float volume, int activityId){
    	
    }

    public static void setVolumeOneMusic(int musicId, float volume){
    	
    }

    public static void setfxMusicRes(int fxId, int isPlaying, int resId){
    	
    }

    public static void stopAllMusic() {
    	
    }

    public static void stopAllSounds() {
    }

    public static void stopEmitter(int instance, int soundGroupId) {
    	
    }

    public static void stopMusic(int musicId) {
    	
    }

    public static void stopVoice(){
    }

    public static void suspend() {
    	
    }

    public static void swapAllPools()
    {
    	
    }

    public static void swapPool(int poolId)
    {
    	
    }

    public static void unloadMusic(int musicId) {
    	
    }

    public static void update(){
    	
    }

	public static void decreaseEmitter(int instance, int soundGroupId,
			float volumeScale) {
		
	}

	public static native int nativeGetTotalSoundsOfSameInstance();
	public static native int nativeGetTotalSounds();
	public static native void nativeSetStopOnMusic(int stopType);

	public static void onRecoverAudio(){
	}
}
