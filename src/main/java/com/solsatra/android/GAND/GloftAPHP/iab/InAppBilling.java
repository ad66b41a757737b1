package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLGame;
import com.solsatra.android.GAND.GloftAPHP.billing.common.AServerInfo;

/**
 * The engine's side of in-app billing: the engine starts a billing operation for an item here,
 * and the shop hands the engine its pack counts. The result strings are carried by every result
 * report.
 */
public final class InAppBilling
{
	public static String currentItemId;
	public static String contentId;
	public static String resultExtra;
	public static String resultPayload;
	/**
	 * The shop, built from the billing profile's items when the game starts.
	 */
	public static ShopProfile shop;

	public static native void nativeSetNumOfStarPacks(int count);

	public static native void nativeSetNumOfCashPacks(int count);

	public static native void nativeSetNumOfUpgradePacks(int count);

	/**
	 * The real string table is not part of this project: nothing is decoded here and no text is
	 * made up. Returns a neutral key made of the two numbers.
	 */
	public static String getString(int table, int index)
	{
		return "s" + table + "_" + index;
	}

	/**
	 * The real configuration table is not part of this project: nothing is decoded here and no
	 * value is made up. Returns a neutral key made of the two numbers.
	 */
	public static String getConfigValue(int table, int index)
	{
		return "c" + table + "_" + index;
	}

	/**
	 * Builds the shop from the billing profile's items, once, and hands the engine its pack
	 * counts.
	 */
	public static void initShop()
	{
		// A second call returns here and keeps the first shop and its items. GameLaunch sets shop
		// to null so that each test builds it again.
		if (shop != null)
			return;
		AServerInfo profile = GLOFTHelper.getServerInfo();
		shop = new ShopProfile();
		// Each id from the profile gives one shop item, in the order getItemIds returns them. Its
		// type and name are that same id's attributes.
		for (String id : profile.getItemIds())
			shop.addItem(shopItem(id, profile.getItemAttribute(id, "type"), profile.getItemAttribute(id, "name")));
		shop.getPacksForDisplay();
	}

	/**
	 * A shop item: its id, its type param and, in its details, its name where findItemIdByName
	 * reads it.
	 */
	static OrderSession shopItem(String id, String type, String name)
	{
		OrderSession item = new OrderSession();
		item.setItemId(id);
		item.putParam("type", type);
		ItemDetails details = new ItemDetails();
		details.setSku(getConfigValue(0, 64));
		details.putExtra(getConfigValue(0, 49), name);
		item.addItem(details);
		return item;
	}

	/**
	 * The engine's entry: records the item and runs the operation on the UI thread.
	 */
	public static void startOperation(int operation, String itemId)
	{
		// Both fields get the same id. The activity's card purchase and login purchase send
		// contentId.
		currentItemId = itemId;
		contentId = itemId;
		// The task runs later on the UI thread, where handleOperations reads currentItemId. A
		// second call made before then replaces the id it will read.
		GLGame.getActivityContext().runOnUiThread(new OperationTask(operation));
	}

	/**
	 * Operation 0 offers the payment choice; any other operation shows the billing dialog of
	 * that type.
	 */
	static void handleOperations(int operation)
	{
		if (operation == 0)
			new ShowPaymentDialogTask(GLOFTHelper.GetInstance()).run();
		else
			GLOFTHelper.GetInstance().showDialog(operation, currentItemId);
	}
}
