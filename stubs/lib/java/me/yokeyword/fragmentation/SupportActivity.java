// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (not served by any registry
// here): an AppCompatActivity holding the page stack of SupportFragments (see SupportFragment). Back press
// goes to the visible page (its visible children first); when none consumes it, the top page pops, or the
// activity finishes when only the root page is left.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, to, to.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Starts toFragment over the top page (or into the content view when the activity has none). */
    public void start(ISupportFragment toFragment) {
        SupportFragment top = FragmentStack.top(getSupportFragmentManager());
        if (top != null) {
            top.start(toFragment);
        } else {
            FragmentStack.start(getSupportFragmentManager(), android.R.id.content, (SupportFragment) toFragment, null, false);
        }
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        SupportFragment visible = FragmentStack.visible(getSupportFragmentManager());
        if (visible != null && FragmentStack.dispatchBack(visible)) {
            return;
        }
        onBackPressedSupport();
    }

    /** No page consumed the back press: pop the top page, or finish when only the root page is left. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        SupportFragment top = FragmentStack.top(fm);
        if (top != null && FragmentStack.canPop(fm, top.getId())) {
            FragmentStack.pop(fm, top.getId());
        } else {
            finish();
        }
    }
}
