package com.solsatra.android.GAND.GloftAPHP.billing.common;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The billing profile: the billing types offered, in order of preference, the items with their
 * attributes, the price and terms shown to the user and the address of the WAP billing page. It is
 * read from the profile file that ships in the assets.
 */
public class AServerInfo
{
	public static final String PROFILE_FILE = "billing_profile.properties";

	private final Properties profile;

	public AServerInfo(Properties profile)
	{
		this.profile = profile;
	}

	public static AServerInfo load(Context context)
	{
		Properties profile = new Properties();
		try
		{
			InputStream in = context.getAssets().open(PROFILE_FILE);
			try
			{
				profile.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			// An unreadable profile offers no billing type and no item.
		}
		return new AServerInfo(profile);
	}

	private String[] getBillingTypes()
	{
		// E.g. "sms, wap" gives "sms" and " wap"; the entries are trimmed where they are read.
		return profile.getProperty("billing_types", "").split(",");
	}

	/**
	 * The first billing type the profile offers, or "" when it offers none.
	 */
	public String getBillingType()
	{
		return getBillingTypes()[0].trim();
	}

	public boolean hasBillingType(String type)
	{
		for (String offered : getBillingTypes())
		{
			if (offered.trim().equals(type))
				return true;
		}
		return false;
	}

	/**
	 * An attribute of an item, or null when the profile does not list it.
	 */
	public String getItemAttribute(String itemId, String attribute)
	{
		return profile.getProperty("item." + itemId + "." + attribute);
	}

	/**
	 * The ids of the items the profile lists.
	 */
	public Set<String> getItemIds()
	{
		// TreeSet keeps the ids sorted and holds each id once, however many attributes its item
		// has.
		Set<String> ids = new TreeSet<String>();
		for (String key : profile.stringPropertyNames())
		{
			// The key has to have a dot past "item."; the id runs up to the last dot, e.g.
			// "item.gold.pack.price" gives "gold.pack".
			if (key.startsWith("item.") && key.lastIndexOf('.') > 4)
				ids.add(key.substring(5, key.lastIndexOf('.')));
		}
		return ids;
	}

	public String getPrice()
	{
		return profile.getProperty("price", "");
	}

	public String getPriceText()
	{
		return profile.getProperty("price_text", "");
	}

	/**
	 * The terms as shown, on the terms screen and in the terms dialog: the currency placeholder
	 * blanked and the price filled in.
	 */
	public String getTermsText()
	{
		// E.g. terms "Pay <currency><price> a week" with price "2.99" become "Pay 2.99 a week".
		return profile.getProperty("terms", "").replace("<currency>", "").replace("<price>", getPrice());
	}

	public String getWapBillingUrl()
	{
		return profile.getProperty("wap_billing_url", "");
	}

	/**
	 * The number that SMS payments are sent to.
	 */
	public String getSmsNumber()
	{
		return profile.getProperty("sms_number", "");
	}
}
