/*
 * Stores three stakes through DatabaseHelper, then checks the order, the extra clear button, an
 * update and the count.
 */
package com.app.dream.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The stake buttons: stored amounts come back in numeric order, the full list ending in "CLR". */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

  @Test
  public void stakesComeBackInNumericOrderWithClearLast() {
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    // Added out of order on purpose: as text "10000" sorts before "500", so finding "500" first
    // shows the sort is numeric.
    db.addAllStake(Arrays.asList(new StakeDBModel(0, "10000", "10K"),
        new StakeDBModel(0, "500", "500"), new StakeDBModel(0, "5000", "5K")));

    List<StakeDBModel> live = db.getAllStakeLive();
    assertEquals(3, live.size());
    assertEquals("500", live.get(0).getAmount());
    assertEquals("10K", live.get(2).getCode());

    List<StakeDBModel> buttons = db.getAllStake();
    // Three stored stakes plus the appended "CLR" entry.
    assertEquals(4, buttons.size());
    assertEquals("CLR", buttons.get(3).getAmount());

    StakeDBModel changed = live.get(0);
    changed.setAmount("100");
    // The update must touch exactly one row.
    assertEquals(1, db.updateStake(changed));
    assertEquals("100", db.getStake(changed.getId()).getAmount());
    // Still three: the update inserted nothing, and "CLR" is not counted as stored.
    assertEquals(3, db.getStakeCount());
  }
}
