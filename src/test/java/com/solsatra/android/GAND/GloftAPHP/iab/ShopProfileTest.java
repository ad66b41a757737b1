/*
 * Checks how ShopProfile keeps items built by InAppBilling.shopItem: the display list and lookups
 * by id and name, an update of one item's parameter, and clearing. An activity is set up before
 * each test, then a new empty profile is made, so no items carry over between tests. The first
 * test pins the display order by kind; the second covers lookups, a null type, updates and
 * clearing.
 */
package com.solsatra.android.GAND.GloftAPHP.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solsatra.android.GAND.GloftAPHP.GameActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's items, grouped by type, listed for display and looked up by id and by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProfileTest {
    private ShopProfile shop;

    @Before
    public void startGame() {
        // the game loads the engine that gets the pack counts
        Robolectric.buildActivity(GameActivity.class).setup();
        shop = new ShopProfile();
    }

    @Test
    public void listsStarThenMoneyPacksThenOneOfEachUpgradeKind() {
        OrderSession star1 = InAppBilling.shopItem("star1", "star", "Star Pack");
        OrderSession money1 = InAppBilling.shopItem("money1", "Money", "Cash Pack");
        OrderSession star2 = InAppBilling.shopItem("star2", "star", "Big Star Pack");
        OrderSession decal = InAppBilling.shopItem("decal1", "decal", "Decal");
        OrderSession upgrade1 = InAppBilling.shopItem("upgrade1", "upgrade", "Upgrade");
        OrderSession upgrade2 = InAppBilling.shopItem("upgrade2", "upgrade", "Upgrade 2");
        OrderSession sponsor = InAppBilling.shopItem("sponsor1", "sponsor", "Sponsor");
        for (OrderSession item : Arrays.asList(star1, money1, star2, decal, upgrade1, upgrade2, sponsor))
            shop.addItem(item);
        // An item of type "other" is added to show that the display list leaves it out.
        shop.addItem(InAppBilling.shopItem("other1", "other", "Other"));

        // Stars come first in the order they were added, then money, then the first upgrade,
        // sponsor and decal, so upgrade2 is dropped and decal moves after sponsor.
        assertEquals(Arrays.asList(star1, star2, money1, upgrade1, sponsor, decal), shop.getPacksForDisplay());
    }

    @Test
    public void findsUpdatesAndClearsItems() {
        OrderSession cash = InAppBilling.shopItem("money1", "Money", "Cash Pack");
        shop.addItem(cash);
        shop.addItem(InAppBilling.shopItem("star1", "star", "Star Pack"));
        shop.addItem(InAppBilling.shopItem("untyped", null, "No Type"));

        assertEquals("money1", shop.findItemIdByName("Cash Pack"));
        // An item with a null type is found neither by its name here nor by its id below.
        assertNull(shop.findItemIdByName("No Type"));
        assertSame(cash, shop.getItem("money1"));
        assertNull(shop.getItem("untyped"));

        // The price is read back through getItem, so updateItem changes the stored item itself.
        shop.updateItem("money1", "price", "1.99");
        assertEquals("1.99", shop.getItem("money1").getParam("price"));

        shop.clearItems();
        assertNull(shop.getItem("money1"));
        // After clearing, both the id lookup and the display list come back empty.
        assertTrue(shop.getPacksForDisplay().isEmpty());
    }
}
