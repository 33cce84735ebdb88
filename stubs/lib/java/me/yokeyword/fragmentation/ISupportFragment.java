// Stands in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (not served by any registry
// here): the fragment side of the back stack kept by SupportFragment / SupportActivity.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** The fragment became visible to the user (shown, started, or a page above it popped). */
    void onSupportVisible();

    /** The fragment stopped being visible (hidden, covered by a started page, or paused). */
    void onSupportInvisible();

    boolean isSupportVisible();

    /** Return true to consume the back press; false lets the parent / the activity handle it. */
    boolean onBackPressedSupport();

    /** The result handed to the fragment that started this one with startForResult, when this one pops. */
    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
