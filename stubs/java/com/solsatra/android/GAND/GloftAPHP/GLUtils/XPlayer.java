package com.solsatra.android.GAND.GloftAPHP.GLUtils;

/**
 * STAND-IN for the maker's billing and account server client. That server is not part of this
 * project and is not rebuilt; this class answers each request itself, at once, from the data the
 * request carries. It checks that data as a server would (the email's form, a password, the card
 * number's check digit, the expiry date), but it has no accounts and takes no money: every
 * sign-in is refused and every purchase is answered unpaid. Only a test's own call to
 * setAnswersPaid makes it answer paid.
 *
 * After each request, getLastErrorCode() is 0 on success or one of the ERROR_ codes, and
 * getLastErrorCodeString() holds the answer's text: the SMS text to send, or a result value.
 */
public final class XPlayer
{
	public static final int ERROR_NONE = 0;
	public static final int ERROR_WRONG_PASSWORD = 100003;
	public static final int ERROR_WRONG_EMAIL = 100004;
	public static final int ERROR_WRONG_CARD_NUMBER = 100005;
	public static final int ERROR_WRONG_EXPIRATION = 100006;
	public static final int ERROR_NOT_PAID = 300001;
	public static final int ERROR_NO_ACCOUNT = 300002;

	private static final String[] RESULT_VALUES = { "PAID", "PENDING" };

	private static int lastErrorCode;
	private static String lastErrorCodeString = "";
	private static int lastErrorMessageId;
	private static boolean answersPaid;
	private static Device device;

	private boolean done;
	private boolean smsCodeRequestDone;
	private boolean verifyDone;

	/**
	 * For tests only: makes every later purchase answer paid (true) or unpaid (false, the
	 * default).
	 */
	public static void setAnswersPaid(boolean paid)
	{
		answersPaid = paid;
	}

	public static int getLastErrorCode()
	{
		return lastErrorCode;
	}

	public static String getLastErrorCodeString()
	{
		return lastErrorCodeString;
	}

	public static int getLastErrorMessageId()
	{
		return lastErrorMessageId;
	}

	/**
	 * The result text of a payment: 0 paid, 1 pending.
	 */
	public static String GetResultValue(int result)
	{
		return RESULT_VALUES[result];
	}

	public static Device getDevice()
	{
		if (device == null)
			device = new Device();
		return device;
	}

	private void answer(int errorCode, String text)
	{
		lastErrorCode = errorCode;
		lastErrorCodeString = text;
		lastErrorMessageId = 0;
		done = true;
	}

	private void answerPayment()
	{
		answer(answersPaid ? ERROR_NONE : ERROR_NOT_PAID, GetResultValue(answersPaid ? 0 : 1));
	}

	/**
	 * True once the last account, card or purchase request has its answer.
	 */
	public boolean isDone()
	{
		return done;
	}

	// -- SMS payment

	/**
	 * Answers with the text of the SMS that pays for the transaction.
	 */
	public void requestSmsCode(String transactionId)
	{
		answer(ERROR_NONE, "PAY " + transactionId);
		smsCodeRequestDone = true;
	}

	public boolean isSmsCodeRequestDone()
	{
		return smsCodeRequestDone;
	}

	/**
	 * Answers with the payment's result value: pending until a test sets paid answers.
	 */
	public void verifySmsPayment(String transactionId, String smsText)
	{
		answer(ERROR_NONE, GetResultValue(answersPaid ? 0 : 1));
		verifyDone = true;
	}

	public boolean isVerifyDone()
	{
		return verifyDone;
	}

	// -- phone bill payment

	public void sendPurchaseRequest(String itemId, String billingType)
	{
		answerPayment();
	}

	// -- account and card requests

	public void sendUserInfoRequest(String email)
	{
		answer(isEmail(email) ? ERROR_NO_ACCOUNT : ERROR_WRONG_EMAIL, "");
	}

	public void sendLoginRequest(String email, String password)
	{
		answer(!isEmail(email) ? ERROR_WRONG_EMAIL : ERROR_WRONG_PASSWORD, "");
	}

	public void sendForgotPasswordRequest(String email)
	{
		answer(isEmail(email) ? ERROR_NO_ACCOUNT : ERROR_WRONG_EMAIL, "");
	}

	/**
	 * A card purchase for a new account: the account's and the card's data are checked in the
	 * form's order, and a purchase with good data is answered unpaid. A security code that is not
	 * 3 or 4 digits is refused with the expiry's error, which names both fields.
	 */
	public void sendCardPurchaseRequest(String itemId, String email, String password, String cardNumber, int month, int year, String secureCode)
	{
		int error = checkAccount(email, password);
		if (error == ERROR_NONE)
			error = checkCard(cardNumber, month, year);
		if (error == ERROR_NONE && (secureCode == null || !secureCode.matches("[0-9]{3,4}")))
			error = ERROR_WRONG_EXPIRATION;
		if (error == ERROR_NONE)
			answerPayment();
		else
			answer(error, "");
	}

	private static int checkAccount(String email, String password)
	{
		if (!isEmail(email))
			return ERROR_WRONG_EMAIL;
		if (password == null || password.length() == 0)
			return ERROR_WRONG_PASSWORD;
		return ERROR_NONE;
	}

	private static boolean isEmail(String email)
	{
		if (email == null)
			return false;
		int at = email.indexOf('@');
		return at > 0 && email.indexOf('.', at) > at + 1 && !email.endsWith(".");
	}

	/**
	 * The card number must have 13 to 19 digits with a good Luhn check digit, and the card must
	 * not have expired by this month.
	 */
	private static int checkCard(String cardNumber, int month, int year)
	{
		if (cardNumber == null || !cardNumber.matches("[0-9]{13,19}"))
			return ERROR_WRONG_CARD_NUMBER;
		int sum = 0;
		for (int i = 0; i < cardNumber.length(); i++)
		{
			int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
			if (i % 2 == 1)
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			sum += digit;
		}
		if (sum % 10 != 0)
			return ERROR_WRONG_CARD_NUMBER;
		java.util.Calendar now = java.util.Calendar.getInstance();
		int thisMonth = now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH);
		if (month < 1 || month > 12 || year * 12 + month - 1 < thisMonth)
			return ERROR_WRONG_EXPIRATION;
		return ERROR_NONE;
	}
}
