// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (not served by any registry
// here): a Fragment with a page stack (start / startForResult / startWithPop / pop, results handed back on
// pop), child tabs (loadRootFragment / loadMultipleRootFragment / showHideFragment / find*Fragment),
// visibility callbacks and back-press handling. Pages started from any fragment, child or not, land in the
// container of its top-level (root) fragment, over the whole screen.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {

    /** launchMode of start(ISupportFragment, int): reuse the page of the same class already in the stack. */
    private static final int SINGLETASK = 2;

    protected FragmentActivity _mActivity;

    // startForResult: who asked, with which request code; setFragmentResult: the answer
    SupportFragment mRequester;
    int mRequestCode;
    int mResultCode = RESULT_CANCELED;
    Bundle mResultData;

    private boolean mSupportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, 0);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        SupportFragment root = root();
        FragmentManager fm = root.getFragmentManager();
        if (fm != null) {
            FragmentStack.start(fm, root.getId(), (SupportFragment) toFragment, null, launchMode == SINGLETASK);
        }
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mRequester = this;
        to.mRequestCode = requestCode;
        start(to);
    }

    /** Starts toFragment and takes this page (its root page, when called from a child) off the stack. */
    public void startWithPop(ISupportFragment toFragment) {
        SupportFragment root = root();
        FragmentManager fm = root.getFragmentManager();
        if (fm != null) {
            FragmentStack.start(fm, root.getId(), (SupportFragment) toFragment, root, false);
        }
    }

    /** Pops the top page of the stack this fragment is in. */
    public void pop() {
        SupportFragment root = root();
        FragmentManager fm = root.getFragmentManager();
        if (fm != null) {
            FragmentStack.pop(fm, root.getId());
        }
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        getChildFragmentManager().beginTransaction()
                .add(containerId, to, to.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Adds all fragments to containerId as child tabs; only the one at showPosition is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows the child tab showFragment and hides all its other children. */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f != showFragment && f instanceof SupportFragment) {
                ft.hide(f);
            }
        }
        ft.show((Fragment) showFragment).commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /** A fragment of that class in the FragmentManager this fragment is in. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager fm = getFragmentManager();
        return fm == null ? null : FragmentStack.find(fm, fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getChildFragmentManager(), fragmentClass);
    }

    /** The last added page of the FragmentManager this fragment is in. */
    public ISupportFragment getTopFragment() {
        FragmentManager fm = getFragmentManager();
        return fm == null ? null : FragmentStack.top(fm);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void hideSoftInput() {
        View view = _mActivity == null ? null : _mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchSupportVisible();
    }

    /**
     * Visible = resumed, not hidden, the current ViewPager page, and the parent fragment visible. Fires
     * onSupportVisible / onSupportInvisible on a change and passes it down to the children.
     */
    private void dispatchSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).dispatchSupportVisible();
                }
            }
        }
    }

    private SupportFragment root() {
        SupportFragment root = this;
        while (root.getParentFragment() instanceof SupportFragment) {
            root = (SupportFragment) root.getParentFragment();
        }
        return root;
    }
}
