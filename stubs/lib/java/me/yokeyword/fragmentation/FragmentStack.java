// Part of the stand-in for Fragmentation (me.yokeyword.fragmentation; not served by any registry here):
// the page stack kept on a FragmentManager. A stack is the SupportFragments added to one container of one
// FragmentManager, in the order they were added; the last one is the top, the ones below it are hidden.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class FragmentStack {

    private FragmentStack() {
    }

    static List<SupportFragment> stack(FragmentManager fm, int containerId) {
        List<SupportFragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SupportFragment && f.getId() == containerId && !f.isRemoving()) {
                list.add((SupportFragment) f);
            }
        }
        return list;
    }

    /** The last added SupportFragment of fm. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && !f.isRemoving()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == fragmentClass) {
                return fragmentClass.cast(f);
            }
        }
        return null;
    }

    /** Back press: the deepest visible child gets it first, then its parents. */
    static boolean dispatchBack(SupportFragment fragment) {
        SupportFragment child = visible(fragment.getChildFragmentManager());
        if (child != null && dispatchBack(child)) {
            return true;
        }
        return fragment.onBackPressedSupport();
    }

    /** The last visible SupportFragment of fm, or null. */
    static SupportFragment visible(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /**
     * Pushes {@code to} onto the stack of containerId: adds it and hides the old top. popFrom (startWithPop)
     * leaves the stack at the same time. singleTask: when a page of to's class is already in the stack, the
     * pages above it pop and it comes back on top instead ({@code to} is dropped).
     */
    static void start(FragmentManager fm, int containerId, SupportFragment to, SupportFragment popFrom,
                      boolean singleTask) {
        post(fm, () -> {
            List<SupportFragment> stack = stack(fm, containerId);
            if (singleTask) {
                for (int i = 0; i < stack.size(); i++) {
                    if (stack.get(i).getClass() == to.getClass()) {
                        remove(fm, containerId, new ArrayList<>(stack.subList(i + 1, stack.size())));
                        return;
                    }
                }
            }
            FragmentTransaction ft = fm.beginTransaction().add(containerId, to, to.getClass().getName());
            SupportFragment top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && top != popFrom) {
                ft.hide(top);
            }
            boolean popping = popFrom != null && stack.contains(popFrom);
            if (popping) {
                ft.remove(popFrom);
            }
            ft.commitNowAllowingStateLoss();
            if (popping) {
                deliverResult(popFrom);
            }
        });
    }

    /**
     * A stack keeps its root page; pages started over the activity's own layout (into its content view, as
     * H5Activity does) all pop, uncovering that layout.
     */
    static boolean canPop(FragmentManager fm, int containerId) {
        int size = stack(fm, containerId).size();
        return size > 1 || size == 1 && containerId == android.R.id.content;
    }

    /** Pops the top of the stack of containerId, when it can pop, and shows the page below it. */
    static void pop(FragmentManager fm, int containerId) {
        post(fm, () -> {
            if (canPop(fm, containerId)) {
                List<SupportFragment> stack = stack(fm, containerId);
                List<SupportFragment> gone = new ArrayList<>();
                gone.add(stack.get(stack.size() - 1));
                remove(fm, containerId, gone);
            }
        });
    }

    private static void remove(FragmentManager fm, int containerId, List<SupportFragment> gone) {
        List<SupportFragment> stack = stack(fm, containerId);
        FragmentTransaction ft = fm.beginTransaction();
        for (SupportFragment f : gone) {
            ft.remove(f);
        }
        stack.removeAll(gone);
        if (!stack.isEmpty()) {
            ft.show(stack.get(stack.size() - 1));
        }
        ft.commitNowAllowingStateLoss();
        for (SupportFragment f : gone) {
            deliverResult(f);
        }
    }

    /** A page started with startForResult answers the page that started it when it leaves the stack. */
    private static void deliverResult(SupportFragment popped) {
        SupportFragment requester = popped.mRequester;
        if (requester != null && requester.isAdded()) {
            requester.onFragmentResult(popped.mRequestCode, popped.mResultCode,
                    popped.mResultData == null ? new Bundle() : popped.mResultData);
        }
    }

    /**
     * Stack changes run as their own main-thread message, after the transactions already committed, so they
     * may be asked for from any lifecycle callback or thread (H5Activity starts a page from a JS bridge).
     */
    private static void post(FragmentManager fm, Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fm.isDestroyed()) {
                return;
            }
            fm.executePendingTransactions();
            action.run();
        });
    }
}
