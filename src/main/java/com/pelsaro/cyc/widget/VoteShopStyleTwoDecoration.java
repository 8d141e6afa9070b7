package com.pelsaro.cyc.widget;

/**
 * Gaps for the two-column goods grid.
 */
public class VoteShopStyleTwoDecoration extends VoteShopStyleSevenDecoration {

    public VoteShopStyleTwoDecoration(int space) {
        super(space, 2);
    }
}
