/*
 * Drives MainActivity under Robolectric to check its tabs, the release overlay, and the loading
 * dialog after one failed request among several. The tap helper clicks a view, drains the main
 * looper so pending fragment changes take effect, then returns the single unhidden fragment in
 * main_container. The tab test signs in with a fresh saved phone first, so Home and My can show
 * the nickname built from that phone. The loader test posts requests through RxBus on an
 * NftActivity and checks that the dialog still closes after a later request.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solririx.common.network.databus.RxBus;
import com.solririx.social.home.view.HomeFragment;
import com.solririx.social.home.view.NftActivity;
import com.solririx.social.my.view.MyFragment;
import com.solririx.social.offline.view.OfflineFragment;
import com.solririx.social.pulse.view.PulseFragment;
import com.solririx.social.quotation.view.QuotationFragment;

import com.solririx.utils.loader.MyLoader;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends StandInTest {

    private MainActivity main;

    /** Taps the view and answers the one fragment now shown in main_container. */
    private Fragment tap(int id) {
        click(main, id);
        // Clicks post fragment transactions to the main looper, so the manager is only inspected
        // once they have run.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Other fragments can stay in the manager while hidden, so only an unhidden one in the
            // container counts; a second unhidden one fails the assertion.
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                assertTrue("one fragment shown", shown == null);
                shown = f;
            }
        }
        // Null when no fragment in the container is visible.
        return shown;
    }

    /** S5: each tab shows its fragment, the member's name on Home and My; the release overlay. */
    @Test
    public void tabsAndReleaseOverlay() {
        String phone = newPhone();
        loginSaved(phone);
        main = open(MainActivity.class, null).get();
        // Expected default nickname is the fixed prefix plus the phone from index 7 on, so an
        // 11-digit number contributes its last four digits.
        String name = "太空游民" + phone.substring(7);

        Fragment home = tap(R.id.ll_home);
        assertTrue(home instanceof HomeFragment);
        assertEquals(name, text(home.getView(), R.id.tv_nick));
        assertTrue(main.findViewById(R.id.ll_home).isSelected());
        assertTrue(tap(R.id.ll_blue_diamond) instanceof QuotationFragment);
        assertTrue(tap(R.id.ll_pulse) instanceof PulseFragment);
        Fragment my = tap(R.id.ll_my);
        assertTrue(my instanceof MyFragment);
        assertEquals(name, text(my.getView(), R.id.tv_nick));
        assertTrue(main.findViewById(R.id.ll_my).isSelected());
        // Selecting My must clear the selection left on Home.
        assertFalse(main.findViewById(R.id.ll_home).isSelected());

        View overlay = main.findViewById(R.id.ll_click2);
        click(main, R.id.ll_release);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(main, R.id.iv_shipin);
        assertEquals("即将开放...", toast());
        // Clears the first toast so the next assertion can only pass on a toast raised by the
        // second tap.
        ShadowToast.reset();
        click(main, R.id.iv_tuwen);
        assertEquals("即将开放...", toast());
        click(main, R.id.iv_close);
        assertEquals(View.GONE, overlay.getVisibility());
        click(main, R.id.ll_release);
        // The offline entry replaces the shown fragment, hides the overlay and leaves no bottom
        // tab selected.
        assertTrue(tap(R.id.iv_xianxia) instanceof OfflineFragment);
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(main.findViewById(R.id.ll_my).isSelected());
        assertTrue(tap(R.id.ll_home) instanceof HomeFragment);
    }

    /** A request that fails while another runs is counted off, so the loader closes after later requests. */
    @Test
    public void aFailedRequestLeavesTheLoaderToCloseLater() {
        Activity screen = open(NftActivity.class, null).get();
        PublishSubject<String> running = PublishSubject.create();
        // This subject never emits until told to, so this request stays in flight while the
        // failing one runs.
        RxBus.getInstance().doProcessInvoke(screen, "test/running", running);
        RxBus.getInstance().doProcessInvoke(screen, "test/failed", Observable.error(new IOException("refused")));
        // Both conditions are needed: the running request must be subscribed and the failure's
        // timeout toast must have appeared before the running one ends.
        waitUntil(() -> running.hasObservers() && screen.getString(R.string.common_network_timeout).equals(toast()));
        running.onNext("{}");
        running.onComplete();
        // Gives queued work from the completion a short slice of clock time to run.
        idleFor(10);
        MyLoader.showLoading(screen);
        Dialog loader = dialog();
        RxBus.getInstance().doProcessInvoke(screen, "test/later", Observable.just("{}"));
        // The dialog can only close here if the failed request was removed from the in-flight
        // count; otherwise it would stay open.
        waitUntil(() -> !loader.isShowing());
    }
}
