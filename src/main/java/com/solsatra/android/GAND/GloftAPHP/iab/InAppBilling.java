package com.solsatra.android.GAND.GloftAPHP.iab;

import com.solsatra.android.GAND.GloftAPHP.GLGame;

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
	 * The engine's entry: records the item and runs the operation on the UI thread.
	 */
	public static void startOperation(int operation, String itemId)
	{
		currentItemId = itemId;
		contentId = itemId;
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
