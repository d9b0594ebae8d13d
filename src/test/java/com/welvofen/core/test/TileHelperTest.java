/*
 * Asserts that the full tile bag from TileHelper contains exactly 108 tiles.
 */
package com.welvofen.core.test;

import com.welvofen.core.TileHelper;

import org.junit.Assert;
import org.junit.Test;

public class TileHelperTest {
    @Test
    public void testNumberOfTiles() {
        int nrOfTiles = TileHelper.getFullTileBag().size();
        Assert.assertEquals(nrOfTiles, 108L);
    }
}
