package com.welvofen.core.test;

import static com.welvofen.core.test.ScenarioBasic1Row.at;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * Moves that form or touch more than one row, on a board that holds the row (500..502, 500).
 */
public class Scenario2Row {
    private final ScenarioBasic1Row scenario = new ScenarioBasic1Row();

    @Before
    public void layFirstRow() {
        scenario.play(at(500, 500, 1, 1), at(501, 500, 1, 2), at(502, 500, 1, 3));
    }

    @Test
    public void everyRowOfTheMoveScores() {
        // the new row of 2 and the two columns of 2 it makes with the first row
        assertEquals(6, scenario.play(at(500, 501, 2, 2), at(501, 501, 2, 1)));
    }

    @Test
    public void crossWhoseCentreIsLaidScoresAllItsRows() {
        // row y=501 of 3, columns x=500 and x=502 of 2, column x=501 of 3
        assertEquals(10, scenario.play(at(500, 501, 2, 2), at(501, 501, 2, 3), at(502, 501, 2, 1), at(501, 502, 3, 4)));
    }

    @Test
    public void tilesOutsideOneLineOrCrossBreakTheCrossRule() {
        scenario.assertRuleBroken("2131165262", at(500, 501, 2, 2), at(502, 499, 2, 4));
    }

    @Test
    public void rowApartFromTheBoardIsACluster() {
        scenario.assertRuleBroken("2131165261", at(510, 510, 1, 1), at(511, 510, 1, 2));
    }
}
