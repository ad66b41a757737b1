/*
 * Holds one order's state: an item id, a token and a developer payload as strings, a string
 * parameter table, and an item table keyed by SKU. getCurrentItem resolves the item id through
 * that table, so addItem must have stored the matching ItemDetails first.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import java.util.Hashtable;

final class OrderSession {

	private String itemId ;

	private String token ;

	private String developerPayload ;

	private Hashtable params ;

	private Hashtable items ;


	public ItemDetails getCurrentItem() {
		return getItem( itemId );
	}


	public String getParam( String key ) {
		// Returns null for any key while the table is empty; otherwise a missing key also yields
		// null.
		return !params.isEmpty() ? (String) params.get( key ) : null;
	}


	public void addItem( ItemDetails details ) {
		// Null details are skipped; a second item with the same SKU replaces the first.
		if ( null != details ) {
			items.put( details.getSku(), details );			
		}
	}


	public void putParam( String key, String value ) {
		if ( null != key && null != value ) {
			params.put( key, value );
		}
	}

	
	public int getItemCount() {
		return null == items ? 0 : items.size();
	}


	public ItemDetails getItem( String sku ) {
		return !items.isEmpty() ? (ItemDetails) items.get( sku ) : null;
	}


	public String getDeveloperPayload() {
		return developerPayload;
	}


	public void setDeveloperPayload( String payload ) {
		developerPayload = payload;
	}


	public String getItemId() {
		return itemId;
	}


	public void setItemId( String itemId ) {
		this.itemId = itemId;
	}


	public String getToken() {
		return token;
	}


	public void setToken( String token ) {
		this.token = token;
	}


	public String toString() {
		return null;
	}


	public OrderSession() {
		itemId = "";
		token = "";
		developerPayload = "";
		params = new Hashtable();
		items = new Hashtable();
	}
}
