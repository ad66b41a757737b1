/*
 * Holds the display and pricing data of one purchasable item as string fields, plus a table of
 * extra key/value strings. Every string field starts as an empty string, so getters return ""
 * rather than null until a setter stores something else. Setters store whatever they are given,
 * null included. Extras are written through putExtra and read through getExtra.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import java.util.Hashtable;

final class ItemDetails {

    private String sku;
    private String title;
    private String price;
    private String priceText;
    private String iconUrl;
    private String imageUrl;
    private String category;
    private String subCategory;
    private String quantityLabel;
    private String bonusText;
    private String expiry;
    private String discountText;
    private String rewardType;
    private String localizedName;
    private String localizedPrice;
    private String currencyName;
    private String packageType;
    private String extraInfo;

    /**
     * Raw Hashtable keyed by string. Hashtable rejects null keys and null values, which is why
     * putExtra filters both.
     */
    private Hashtable extras;

    public ItemDetails() {
        super();
        // Empty defaults keep getters from returning null for fields that are never set.
        sku = "";
        title = "";
        price = "";
        priceText = "";
        iconUrl = "";
        imageUrl = "";
        category = "";
        subCategory = "";
        quantityLabel = "";
        bonusText = "";
        expiry = "";
        discountText = "";
        rewardType = "";
        localizedName = "";
        localizedPrice = "";
        currencyName = "";
        packageType = "";
        extraInfo = "";

        extras = new Hashtable();
    }

    private String getLocalizedName() {
        return localizedName;
    }

    private String getLocalizedPrice() {
        return localizedPrice;
    }

    private String getCurrencyName() {
        return currencyName;
    }

    private String getPackageType() {
        return packageType;
    }

    private String getPriceText() {
        return priceText;
    }

    private String getIconUrl() {
        return iconUrl;
    }

    private String getCategory() {
        return category;
    }

    private String getSubCategory() {
        return subCategory;
    }

    private String getQuantityLabel() {
        return quantityLabel;
    }

    private String getBonusText() {
        return bonusText;
    }

    private String getExpiry() {
        return expiry;
    }

    private String getDiscountText() {
        return discountText;
    }

    private String getRewardType() {
        return rewardType;
    }

    public final String getSku() {
        return sku;
    }

    public final String getExtra(String key) {
        // Returns "" when the table is empty or the key is null, and otherwise the plain lookup,
        // which is null for an absent key. Example: with extras {"a"->"1"}, getExtra("b") gives
        // null, but on an empty table it gives "".
        return (!extras.isEmpty() && key != null) ? (String) extras.get(key) : "";
    }

    public final void putExtra(String key, String value) {
        // Null keys or values are dropped without notice, since Hashtable.put would throw
        // NullPointerException on either. A repeated key replaces the earlier value.
        if ((key != null) && (value != null)) {
            extras.put(key, value);
        }
    }

    public final String getTitle() {
        return title;
    }

    /**
     * There is no null check: a null passed here replaces the empty default, and getSku then
     * returns null.
     */
    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final String getPrice() {
        return price;
    }

    /**
     * Localized name, price, currency and package type have public setters but only private
     * getters, so outside code can write them through this class but not read them.
     */
    public final void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setLocalizedPrice(String localizedPrice) {
        this.localizedPrice = localizedPrice;
    }

    public final void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public final void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public final void setQuantityLabel(String quantityLabel) {
        this.quantityLabel = quantityLabel;
    }

    public final void setBonusText(String bonusText) {
        this.bonusText = bonusText;
    }

    public final void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public final void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public final void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public final String toString() {
        return null;
    }
}
