/*
 * Tests the offline friends list, the contact import, SMS invites, chat and the pulse tab through
 * Robolectric against the test server. A member's address book is seeded either on the server with
 * memberWithBook, or on the phone through the Contacts provider registered by phoneContacts.
 * offline() then opens the friends list from MainActivity's release overlay. The helpers rows and
 * touchLetter turn the list and its side index into plain strings and touches. The chat tests send
 * messages through the server API, read them back with messages, and check both the screen and the
 * server's stored conversation.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.offline.bean.FindAddressBookListBean;
import com.solririx.social.offline.bean.TbAddressBook;
import com.solririx.social.offline.dialog.InviteDialog;
import com.solririx.social.offline.dialog.ShowImgDialog;
import com.solririx.social.offline.dialog.UpLoadDialog;
import com.solririx.social.offline.utils.PinyinComparator;
import com.solririx.social.offline.utils.PinyinComparator2;
import com.solririx.social.offline.view.ChatActivity;
import com.solririx.social.offline.view.ChatListFragment;
import com.solririx.social.offline.view.SideBarView;
import com.solririx.social.pulse.view.PulseFragment;
import com.solririx.stub.Member;
import com.solririx.utils.file.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The offline and pulse jobs O1–O6 against the stand-in, and the rules they rest on. */
public class OfflineTest extends StandInTest {

    /** The phone's address book: phone rows with a display name and a number. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so rows inserted through the content resolver and the provider the app queries
         * see the same list.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Clearing here means each registration through setupContentProvider starts from an
            // empty address book.
            rows.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns only the name and number columns, whatever projection, selection or order
            // the caller asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            for (ContentValues row : rows) {
                cursor.addRow(new Object[]{row.getAsString(Phone.DISPLAY_NAME), row.getAsString(Phone.NUMBER)});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned Uri ends with the new row's 1-based position.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A logged-in member who imported these names and numbers before (none: an empty address book). */
    private Member memberWithBook(String... namesAndNumbers) {
        // Logs in a fresh member, which sets GlobalConstants.TOKEN, used below.
        loginSaved(newPhone());
        JSONArray book = new JSONArray();
        // The arguments come as pairs of name and number; an odd count throws on the missing
        // number.
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            JSONObject c = new JSONObject();
            c.put("name", namesAndNumbers[i]);
            c.put("number", namesAndNumbers[i + 1]);
            book.add(c);
        }
        // An empty book is not posted at all, so the member's server address book stays empty.
        if (!book.isEmpty()) {
            post("addressBook/importAddressBook", "apptoken", GlobalConstants.TOKEN, "addressBooksList", book.toJSONString());
        }
        return server.memberByToken(GlobalConstants.TOKEN);
    }

    /** MainActivity → release overlay → offline: the friends list once its reply has arrived. */
    private MainActivity offline() {
        MainActivity main = open(MainActivity.class, null).get();
        click(main, R.id.ll_release);
        click(main, R.id.iv_xianxia);
        // Finished when the friends list has its adapter, or when the import prompt shows for an
        // empty book.
        waitUntil(() -> main.findViewById(R.id.rv_contract) != null && friends(main).getAdapter() != null
                || main.findViewById(R.id.ll_tuijian) != null && main.findViewById(R.id.ll_tuijian).getVisibility() == View.VISIBLE);
        return main;
    }

    private static RecyclerView friends(Activity main) {
        return main.findViewById(R.id.rv_contract);
    }

    /** The friends list's rows: "letter|name", the letter empty where no header shows. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The header letter counts only when visible, so rows that share the previous row's
            // letter give an empty letter.
            String tag = row.findViewById(R.id.tv_item_tag).getVisibility() == View.VISIBLE ? text(row, R.id.tv_item_tag) : "";
            rows.add(tag + "|" + text(row, R.id.name));
        }
        return rows;
    }

    /** A finger on the side index at a letter, as the user touches it on the drawn bar. */
    private static void touchLetter(SideBarView bar, String letter) {
        // Drawing first gives the bar its letter layout before any touch, as a real screen would
        // have.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        // The bar is split into 27 equal slots, A to Z then #; adding 0.5 aims at the middle of a
        // slot, so "Z" with index 25 lands at 25.5/27 of the height.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
    }

    /** O1 with its sorting rule: first pinyin letter, upper-cased; other first characters under "#", last. */
    @Test
    public void o1FriendsFromReleaseOverlaySortedByPinyinLettersThenHash() {
        memberWithBook("123", "13700000001", "张三", "13700000002", "张伟", "13700000006", "bob", "13700000003", "李四", "13700000004",
                "阿朵", "13700000005");
        MainActivity main = offline();
        assertEquals(View.GONE, main.findViewById(R.id.ll_click2).getVisibility());
        assertTrue(main.findViewById(R.id.ll_friends).isSelected());
        // "bob" is listed under an upper-case B, "张伟" shares Z with "张三" so it has no header, and
        // "123" falls under "#" at the end.
        assertEquals(List.of("A|阿朵", "B|bob", "L|李四", "Z|张三", "|张伟", "#|123"), rows(friends(main)));
        assertEquals(View.GONE, main.findViewById(R.id.ll_tuijian).getVisibility());
    }

    /** 关注 current when the list is fetched again: that tab stays the one selected, with its empty view. */
    @Test
    public void aRefetchKeepsTheCurrentTab() {
        memberWithBook("李四", "13700000004");
        MainActivity main = offline();
        // Switches to the follow tab before the refetch.
        click(main, R.id.tv_guanzhu);
        Object shown = friends(main).getAdapter();
        // The first opened controller is MainActivity; taking it through the background and back
        // makes the list be fetched again.
        opened.get(0).pause().stop().restart().resume();
        // A new adapter instance shows that the refetch has been drawn.
        waitUntil(() -> friends(main).getAdapter() != shown);
        assertFalse(main.findViewById(R.id.tv_tuijian).isSelected());
        assertTrue(main.findViewById(R.id.tv_guanzhu).isSelected());
        // The follow tab stays selected, so its empty view shows and the list stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, friends(main).getVisibility());
    }

    /** Entries under one index letter are equal to the sort, as the sort's contract asks. */
    @Test
    public void entriesOfOneLetterCompareEqual() {
        TbAddressBook a = new TbAddressBook(), b = new TbAddressBook();
        a.setLetter("#");
        b.setLetter("#");
        // Both comparators must give 0 for equal letters, including "#" and other non-letters;
        // otherwise a sort could see inconsistent answers.
        assertEquals(0, new PinyinComparator().compare(a, b));
        FindAddressBookListBean c = new FindAddressBookListBean(), d = new FindAddressBookListBean();
        c.setLetter("@");
        d.setLetter("@");
        assertEquals(0, new PinyinComparator2().compare(c, d));
    }

    /** The side index scrolls to a letter's first row (its header); a letter without rows leaves the list still. */
    @Test
    public void sideIndexStopsAtTheLettersFirstRowAndIgnoresLettersWithoutRows() {
        memberWithBook("安一", "13700000011", "安二", "13700000012", "白一", "13700000013", "陈一", "13700000014",
                "丁一", "13700000015", "张一", "13700000016", "张二", "13700000017", "张三", "13700000018",
                "张四", "13700000019", "张五", "13700000020");
        MainActivity main = offline();
        RecyclerView list = friends(main);
        SideBarView bar = main.findViewById(R.id.viewSidebar);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // Layout must have placed rows before the visible positions mean anything.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(0, lm.findFirstVisibleItemPosition());
        // At first the Z rows are below the screen: the last visible position is before 5.
        assertTrue(lm.findLastVisibleItemPosition() < 5);

        // No contact starts with Q, so the list must not move.
        touchLetter(bar, "Q");
        waitUntil(() -> !list.isLayoutRequested());
        assertEquals(0, lm.findFirstVisibleItemPosition());

        touchLetter(bar, "Z");
        waitUntil(() -> !list.isLayoutRequested());
        // Rows 0 to 4 are the A, B, C and D entries, so the first Z row is position 5; scrolling
        // to it from above leaves it as the last visible row.
        assertEquals(5, lm.findLastVisibleItemPosition());
        View header = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Z", text(header, R.id.tv_item_tag));
        // Row 9, the last Z entry, is not laid out, so the list stopped at the letter's first row.
        assertNull(list.findViewHolderForAdapterPosition(9));
    }

    /** The user's phone holds these contacts (name, number pairs). */
    private void phoneContacts(String... namesAndNumbers) {
        // Registers the provider under the contacts authority, so the app's contact query reaches
        // Contacts.rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            ContentValues row = new ContentValues();
            row.put(Phone.DISPLAY_NAME, namesAndNumbers[i]);
            row.put(Phone.NUMBER, namesAndNumbers[i + 1]);
            context().getContentResolver().insert(Phone.CONTENT_URI, row);
        }
    }

    /** Import prompt → UpLoadDialog → confirm: the fragment asks for READ_CONTACTS; answers it. */
    private static void importAnswering(MainActivity main, boolean grant) {
        // The import prompt opens UpLoadDialog; its confirm button is what asks for the
        // permission.
        click(main, R.id.tv_start);
        assertTrue(dialog() instanceof UpLoadDialog);
        dialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(asked.requestedPermissions));
        // The grant is recorded before the result is delivered, so a permission check made in the
        // result handler agrees with it.
        if (grant) shadowOf((Application) main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** O2 from an empty address book: the import prompt (side index off) → contacts read → imported → listed. */
    @Test
    public void o2EmptyBookShowsPromptThenContactsAreImportedAndListed() {
        Member me = memberWithBook();
        phoneContacts("王五", "138 0000 1111", "Lily", "+86 139-1234-5678");
        MainActivity main = offline();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tuijian).getVisibility());
        // With the prompt showing, the side index does not take touches.
        assertFalse(main.findViewById(R.id.viewSidebar).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        importAnswering(main, true);
        waitUntil(() -> friends(main).getAdapter() != null);
        assertEquals("导入成功", toast());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tuijian).getVisibility());
        assertEquals(List.of("L|Lily", "W|王五"), rows(friends(main)));
        // Spaces, dashes and the +86 prefix are removed: "138 0000 1111" is stored as 13800001111
        // and "+86 139-1234-5678" as 13912345678; Lily is stored first.
        assertEquals("13800001111", me.addressBook.get(1).getString("number"));
        assertEquals("13912345678", me.addressBook.get(0).getString("number"));
    }

    /** A refused READ_CONTACTS reads and sends nothing: the prompt stays. */
    @Test
    public void refusedContactsPermissionImportsNothing() {
        Member me = memberWithBook();
        phoneContacts("王五", "13800001111");
        MainActivity main = offline();
        importAnswering(main, false);
        // No reply is awaited here, so the looper runs for a while to let any read or upload have
        // happened.
        idleFor(500);
        assertTrue(me.addressBook.isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tuijian).getVisibility());
        // No list was ever built, and the server's address book stays empty.
        assertNull(friends(main).getAdapter());
    }

    /** O3: a member's row is not open yet; another row → InviteDialog → the SMS app with the invite link. */
    @Test
    public void o3ContactIsInvitedBySmsWithTheInviteLink() {
        String friendPhone = newPhone();
        // Logging in the friend first makes that phone a member, so its row counts as a member.
        loginSaved(friendPhone);
        Member me = memberWithBook("好友", friendPhone, "小明", "13700000031");
        MainActivity main = offline();
        RecyclerView list = friends(main);
        assertEquals(List.of("H|好友", "X|小明"), rows(list));
        row(list, 0).findViewById(R.id.rl_click).performClick();
        // A member's row only shows a toast.
        assertEquals("暂未开放", toast());
        row(list, 1).findViewById(R.id.rl_click).performClick();
        waitUntil(() -> dialog() instanceof InviteDialog);
        dialog().findViewById(R.id.tv_confirm).performClick();
        // The SMS app is started without a result, so it is read from the application's started
        // activities.
        Intent sms = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13700000031"), sms.getData());
        // The body must carry the register link with this member's invite code, followed by ">".
        assertTrue(sms.getStringExtra("sms_body").contains("/ez/register?inviteCode=" + me.inviteCode + ">"));
    }

    /** Sends a message at the server from one member to another. */
    private static void send(String fromToken, Member to, String content) {
        // isUrl "n" marks a text message; pictures use "y".
        post("reply/sendMessage", "apptoken", fromToken, "relMemberUid", to.uid, "content", content, "isUrl", "n");
    }

    /** O4: the offline chat tab stays closed; ChatListFragment (hosted here) lists one row per partner. */
    @Test
    public void o4ChatListShowsOneRowPerPartnerWithUnreadCount() {
        String namedPhone = newPhone(), plainPhone = newPhone();
        String named = loginSaved(namedPhone);
        post("index/updateImprovePersonalInformation", "apptoken", named, "nickName", "星际旅人");
        loginSaved(plainPhone);
        // memberWithBook logs in last, so the app's session belongs to this member.
        Member me = memberWithBook();
        send(named, me, "你好");
        // Two messages from the named member leave two unread in that conversation.
        send(named, me, "在吗");
        // The member's own message to the plain member leaves nothing unread there.
        send(GlobalConstants.TOKEN, server.memberByPhone(plainPhone), "嗨");

        MainActivity main = offline();
        click(main, R.id.ll_chat);
        // The chat tab only shows a toast, and the friends tab stays selected.
        assertEquals("即将开放...", toast());
        assertTrue(main.findViewById(R.id.ll_friends).isSelected());

        FragmentActivity host = open(FragmentActivity.class, null).get();
        // ChatListFragment is added to a bare activity so the list can be tested even though the
        // tab does not open.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_chat_list);
        waitUntil(() -> list.getAdapter() != null);
        View plain = row(list, 0);
        // The plain member has no nickname, so the fallback with the phone's digits from index 7
        // is shown.
        assertEquals("太空游民" + plainPhone.substring(7), text(plain, R.id.tv_nick));
        assertEquals("嗨", text(plain, R.id.tv_content));
        // No unread badge shows where nothing is unread.
        assertEquals(View.GONE, plain.findViewById(R.id.tv_chat_num).getVisibility());
        View namedRow = row(list, 1);
        assertEquals("星际旅人", text(namedRow, R.id.tv_nick));
        assertEquals("在吗", text(namedRow, R.id.tv_content));
        assertEquals("2", text(namedRow, R.id.tv_chat_num));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** ChatActivity with a partner, once its history has arrived. */
    private ChatActivity chat(Member partner) {
        ChatActivity chat = open(ChatActivity.class, new Intent(context(), ChatActivity.class)
                .putExtra("relMemberUid", partner.uid)).get();
        waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.rv_chat_his)).getAdapter() != null);
        return chat;
    }

    private static void enter(Activity chat) {
        // Enter on the input sends the message; only the key-down event is dispatched.
        chat.findViewById(R.id.et_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The conversation with a partner as the server keeps it, asked as the logged-in member. */
    private static List<JSONObject> messages(Member partner) {
        // Returned in stored order, so the newest message is last.
        return post("reply/findSendMessagePage", "apptoken", GlobalConstants.TOKEN, "relMemberUid", partner.uid)
                .getJSONArray("result").toJavaList(JSONObject.class);
    }

    /** O5: history, a text sent with Enter, a camera picture uploaded and sent, then shown full size. */
    @Test
    public void o5ChatShowsHistorySendsTextAndPictureAndOpensPicture() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileUtil.createAll(context());
        String partnerPhone = newPhone();
        String partnerToken = loginSaved(partnerPhone);
        Member partner = server.memberByPhone(partnerPhone);
        Member me = memberWithBook();
        send(partnerToken, me, "你好");
        send(GlobalConstants.TOKEN, partner, "嗨");

        ChatActivity chat = chat(partner);
        assertEquals("太空游民" + partnerPhone.substring(7), text(chat, R.id.tv_title));
        RecyclerView list = chat.findViewById(R.id.rv_chat_his);
        // Messages from the partner fill the first content view and the member's own messages fill
        // the second.
        assertEquals("你好", text(row(list, 0), R.id.tv_content1));
        assertEquals("嗨", text(row(list, 1), R.id.tv_content2));

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("晚上见");
        enter(chat);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Sending clears the input, and the server stores the text as the third message.
        assertEquals("", input.getText().toString());
        assertEquals("晚上见", messages(partner).get(2).getString("content"));

        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat, R.id.rl_pic);
        dialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (camera[0] = shadowOf(chat).getNextStartedActivityForResult()) != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].intent.getAction());
        // The camera result has no data, so the app reads the picture from this fixed cache file.
        ImageIO.write(new BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB), "png", new File(chat.getCacheDir(), "v.png"));
        shadowOf(chat).receiveResult(camera[0].intent, Activity.RESULT_OK, null);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        JSONObject picture = messages(partner).get(3);
        // The picture is stored as a URL message pointing at a file path on the server.
        assertEquals("y", picture.getString("isUrl"));
        assertTrue(picture.getString("content").contains("/ez/file/"));

        View row = row(list, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_img2).getVisibility());
        row.findViewById(R.id.iv_img2).performClick();
        // Tapping the picture opens ShowImgDialog.
        assertTrue(dialog() instanceof ShowImgDialog);
        assertTrue(dialog().isShowing());
    }

    /** Enter on an empty input sends nothing: the hint shows as a toast. */
    @Test
    public void emptyMessageIsNotSent() {
        String partnerPhone = newPhone();
        String partnerToken = loginSaved(partnerPhone);
        Member partner = server.memberByPhone(partnerPhone);
        Member me = memberWithBook();
        send(partnerToken, me, "你好");
        ChatActivity chat = chat(partner);
        // Enter with nothing typed shows the hint toast instead of sending.
        enter(chat);
        idleFor(500);
        assertEquals("请输入消息内容", toast());
        // Both the server and the list still hold only the partner's one message.
        assertEquals(1, messages(partner).size());
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rv_chat_his)).getAdapter().getItemCount());
    }

    /** O6: the pulse tab shows the static pulse page. */
    @Test
    public void o6PulseTabShowsThePulsePage() {
        loginSaved(newPhone());
        MainActivity main = open(MainActivity.class, null).get();
        click(main, R.id.ll_pulse);
        // The looper runs a little so the fragment switch is committed.
        idleFor(100);
        assertTrue(main.findViewById(R.id.ll_pulse).isSelected());
        PulseFragment pulse = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PulseFragment) pulse = (PulseFragment) f;
        }
        assertTrue(pulse.isVisible());
        // The pulse page is the first child of the fragment's root, and its first child holds the
        // title.
        ViewGroup page = (ViewGroup) ((ViewGroup) pulse.getView()).getChildAt(0);
        assertEquals("脉搏", text(page.getChildAt(0)));
    }
}
