// Stand-in for the R class of the sdp library (a resources-only library): the two dimens HomeFragment
// reads, packaged from stubs/res with the numbers that stubs/res-ids.txt fixes.
package com.intuit.sdp;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int _39sdp = 0x7f060010;
        public static int _80sdp = 0x7f060011;

        private dimen() {
        }
    }
}
