/*
 * Runnable that passes its stored operation code to InAppBilling.handleOperations, swallowing any
 * exception.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

final class OperationTask
	implements Runnable
{
	OperationTask(int operation) {
		this.operation = operation;
	}

	public final void run()
	{
		try{
			InAppBilling.handleOperations(this.operation);
		}
		catch (Exception localException){

		}
	}
	final int operation;

}
