/*
 * Catalog of shop items (OrderSession objects) plus shop-level string settings. addItem files each
 * item twice: in a per-type list keyed by its "type" param, and in a map keyed by item id.
 * Lookups, updates and name searches use the id map, while getPacksForDisplay reads the type lists
 * to build the list shown to the user and reports pack counts to native code. clearItems empties
 * both indexes together.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import android.util.Log;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ShopProfile {

    /**
     * Maps a type string to an ArrayList of items in the order they were added; only addItem
     * writes to it.
     */
    private Hashtable itemsByType;
    /**
     * Id index, kept in step with itemsByType by addItem and clearItems.
     */
    public Hashtable itemsById;

    private String shopName;
    private String currencyCode;
    private String countryCode;
    private String paymentMethod;
    private String language;
    private String storeName;
    private String shopLabel;
    private String version;
    private String region;
    private String vendorKey;
    private String sessionToken;
    private String profileId;

    public ShopProfile() {
        super();
        itemsByType = new Hashtable();
        itemsById = new Hashtable();

        shopName = "";
        currencyCode = "";
        countryCode = "";
        paymentMethod = "";
        language = "";
        storeName = "";
        shopLabel = "";
        version = "";
        region = "";
        vendorKey = "";
        sessionToken = "";
        profileId = "";
    }

    private String getCurrencyCode() {
        return currencyCode;
    }

    private String getPaymentMethod() {
        return paymentMethod;
    }

    private String getLanguage() {
        return language;
    }

    private String getStoreName() {
        return storeName;
    }

    /**
     * Scans the id map linearly, comparing name with one extra of each item. Returns the first
     * matching item id, or null when name is null or nothing matches. Hashtable order is
     * unspecified, so when two items share a name, which id is returned is not fixed.
     */
    public final String findItemIdByName(String name) {
        String itemId = null;

        if (name != null) {
            Enumeration keys = itemsById.keys();
            while (keys.hasMoreElements()) {
                OrderSession profileItem = (OrderSession) itemsById.get(keys.nextElement());

                // Both the item key and the extra key come from InAppBilling.getConfigValue, and a
                // null extra never equals a non-null name.
                if (name.equals(profileItem.getItem(InAppBilling.getConfigValue(0, 64)).getExtra(InAppBilling.getConfigValue(0, 49)))) {
                    itemId = profileItem.getItemId();
                    break;
                }
            }
        }

        return itemId;
    }

    public final void clearItems() {

        Log.d("HDVD", "Clear All Items In ShopProfile");

        // Only itemsByType is null-checked; both tables are created in the constructor and cleared
        // together.
        if (itemsByType != null) {
            itemsByType.clear();
            itemsById.clear();
        }
    }

    public final void addItem(OrderSession profileItem) {
        if (profileItem != null) {
            String itemType = profileItem.getParam("type");

            // Items without a type param are ignored entirely and appear in neither index.
            if (itemType != null) {
                if (itemsByType.containsKey(itemType)) {
                    ((ArrayList) itemsByType.get(itemType)).add(profileItem);
                } else {
                    ArrayList itemList = new ArrayList();
                    itemList.add(profileItem);
                    itemsByType.put(itemType, itemList);
                }

                // A second item with the same id replaces the first in itemsById, but both stay in
                // their type lists.
                itemsById.put(profileItem.getItemId(), profileItem);
            }
        }
    }

    /**
     * Does nothing for a null or unknown id or a null prop; value is passed on unchecked.
     */
    public final void updateItem(String itemId, String prop, String value) {
        if (itemId != null && itemsById.containsKey(itemId)) {
            if (prop != null) {

                OrderSession profileItem = (OrderSession) itemsById.get(itemId);

                profileItem.putParam(prop, value);
            }
        }
    }

    public final OrderSession getItem(String itemId) {
        return (itemId != null && itemsById.containsKey(itemId)) ? (OrderSession) itemsById.get(itemId) : null;
    }

    /**
     * Display order is every star item, then every Money item, then at most one upgrade, one
     * sponsor and one decal, each the first added of its type; type names are case-sensitive.
     * Example: 2 star, 3 Money, 2 upgrade and 1 decal give 7 items and native counts of 2, 3 and
     * 2.
     */
    public final ArrayList getPacksForDisplay() {
        ArrayList itemsForDisplay = new ArrayList();

        // With no items, nothing is reported to native code and an empty list is returned; star
        // and cash counts are sent only when their lists are non-empty.
        if (itemsByType != null && itemsByType.size() > 0) {
            ArrayList starItems = (ArrayList) itemsByType.get("star");

            if (starItems != null && starItems.size() > 0) {
                itemsForDisplay.addAll(starItems);
                InAppBilling.nativeSetNumOfStarPacks(starItems.size());
            }

            ArrayList moneyItems = (ArrayList) itemsByType.get("Money");

            if (moneyItems != null && moneyItems.size() > 0) {
                itemsForDisplay.addAll(moneyItems);
                InAppBilling.nativeSetNumOfCashPacks(moneyItems.size());
            }

            int numOfUpgrades = 0;

            if (itemsByType.containsKey("upgrade")) {
                itemsForDisplay.add(((ArrayList) itemsByType.get("upgrade")).get(0));
                numOfUpgrades++;
            }

            if (itemsByType.containsKey("sponsor")) {
                itemsForDisplay.add(((ArrayList) itemsByType.get("sponsor")).get(0));
                numOfUpgrades++;
            }

            if (itemsByType.containsKey("decal")) {
                itemsForDisplay.add(((ArrayList) itemsByType.get("decal")).get(0));
                numOfUpgrades++;
            }

            InAppBilling.nativeSetNumOfUpgradePacks(numOfUpgrades);

            Log.d("HDVD", "Already set num of Packs from Java! numOfUpgrades: "
                    + numOfUpgrades);
        }

        return itemsForDisplay;
    }

    public final String getShopName() {
        return shopName;
    }

    public final void setShopName(String _shopName) {
        shopName = _shopName;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCurrencyCode(String _currencyCode) {
        currencyCode = _currencyCode;
    }

    public final String getShopLabel() {
        return shopLabel;
    }

    public final void setCountryCode(String _countryCode) {
        countryCode = _countryCode;
    }

    public final String getVersion() {
        return version;
    }

    public final void setPaymentMethod(String _paymentMethod) {
        paymentMethod = _paymentMethod;
    }

    public final String getRegion() {
        return region;
    }

    public final void setLanguage(String _language) {
        language = _language;
    }

    public final String getVendorKey() {
        return vendorKey;
    }

    public final void setShopLabel(String _shopLabel) {
        shopLabel = _shopLabel;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final void setStoreName(String _storeName) {
        storeName = _storeName;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final void setVersion(String _version) {
        version = _version;
    }

    public final void setRegion(String _region) {
        region = _region;
    }

    public final void setVendorKey(String _vendorKey) {
        vendorKey = _vendorKey;
    }

    public final void setSessionToken(String _sessionToken) {
        sessionToken = _sessionToken;
    }

    public final void setProfileId(String _profileId) {
        profileId = _profileId;
    }

    @Override
    public final String toString() {
        return null;
    }
}
