/*
 * Shows the user's phone contacts, as the server returns them, in a list grouped by initial
 * letter, with a letter sidebar and three tabs. Importing runs as a chain. The start button opens
 * a confirm dialog, then the contacts permission is checked, the device contacts are read, tagged
 * with a letter and sorted, and the presenter uploads them. When the upload succeeds, the list is
 * fetched again, and handleFindAddressBookList tags, sorts and binds it, then redraws the current
 * tab. Tapping a contact either shows a toast or stores its number in phone and asks for an invite
 * link, which handleInviteUrl turns into an SMS.
 */
package com.solririx.social.offline.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseFragment;
import com.solririx.social.R;
import com.solririx.social.offline.adapter.ContactAdapter;
import com.solririx.social.offline.bean.FindAddressBookListBean;
import com.solririx.social.offline.bean.TbAddressBook;
import com.solririx.social.offline.contract.FriendsContract;
import com.solririx.social.offline.dialog.InviteDialog;
import com.solririx.social.offline.dialog.UpLoadDialog;
import com.solririx.social.offline.presenter.FriendsPresenter;
import com.solririx.social.offline.utils.CharacterParser;
import com.solririx.social.offline.utils.PinyinComparator;
import com.solririx.social.offline.utils.PinyinComparator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 说明 :好友的fragment
 */
public class FriendsFragment extends BaseFragment<FriendsPresenter, FriendsContract.View> implements FriendsContract.View, View.OnClickListener {
    private TextView tvTuijian, tvGuanzhu, tvFensi;
    private RecyclerView rvContract;
    private SideBarView viewSidebar;
    private TextView tvStart;
    private LinearLayout llTuijian;
    private TextView tvNodata;
    /**
     * Device contacts after letter tagging and sorting; this is what readContacts hands to the
     * presenter for import.
     */
    private List<TbAddressBook> mTbAddressBook = new ArrayList<TbAddressBook>();
    /**
     * Server contact list; whether it is empty decides what the 推荐 tab shows, and the sidebar
     * scans it for the first matching letter.
     */
    private List<FindAddressBookListBean> mFindAddressBookListBeans = new ArrayList<FindAddressBookListBean>();
    private ContactAdapter viewAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private CharacterParser mParser = CharacterParser.getInstance();
    private PinyinComparator mComparator = new PinyinComparator();
    private PinyinComparator2 mComparator2 = new PinyinComparator2();
    /**
     * View id of the selected tab; changeUi is always called with it, so a list refresh redraws
     * whichever tab is current.
     */
    private int currentId;
    /**
     * Number of the contact last tapped; it is set before requestInviteUrl and read only when the
     * invite dialog is confirmed, since handleInviteUrl receives just the url.
     */
    private String phone;

    @Override
    public FriendsPresenter getPresenter() {
        return new FriendsPresenter();
    }

    @Override
    public FriendsContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_friends;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches the list each time the fragment starts; the result arrives in
        // handleFindAddressBookList.
        p.getContract().requestFindAddressBookList();
    }

    /**
     * 隐藏Fragment   会调用的函数
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again by a show/hide transaction gets this callback instead of a fresh
        // start, so the list is fetched here too.
        if (!hidden) {
            p.getContract().requestFindAddressBookList();
        }
    }

    @Override
    public void initListener() {
        tvStart.setOnClickListener(this);
        tvTuijian.setOnClickListener(this);
        tvGuanzhu.setOnClickListener(this);
        tvFensi.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        tvTuijian = view.findViewById(R.id.tv_tuijian);
        tvGuanzhu = view.findViewById(R.id.tv_guanzhu);
        tvFensi = view.findViewById(R.id.tv_fensi);
        rvContract = view.findViewById(R.id.rv_contract);
        viewSidebar = view.findViewById(R.id.viewSidebar);
        tvStart = view.findViewById(R.id.tv_start);
        llTuijian = view.findViewById(R.id.ll_tuijian);
        tvNodata = view.findViewById(R.id.tv_nodata);

        // 推荐 is the tab selected at first; the views it shows are set only when changeUi runs
        // after the first list result.
        currentId = R.id.tv_tuijian;
        tvTuijian.setSelected(true);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The import only begins after the user confirms the upload dialog.
        if (id == R.id.tv_start) {
            UpLoadDialog upLoadDialog = new UpLoadDialog(getContext());
            upLoadDialog.setOnConfirmClickListener(new UpLoadDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    initData();
                }
            });
            upLoadDialog.show();
        } else if (id == R.id.tv_tuijian || id == R.id.tv_guanzhu || id == R.id.tv_fensi) {
            // Tapping the tab that is already selected changes nothing.
            if (currentId != id) {
                currentId = id;
                changeUi(id);
            }
        }
    }

    /**
     * Clears all three selections, then selects one tab. Under 推荐, a non-empty list shows the
     * recycler and enables the sidebar; an empty list shows the import prompt llTuijian instead.
     * The other two tabs always show the empty view and disable the sidebar.
     */
    private void changeUi(int id) {
        tvTuijian.setSelected(false);
        tvGuanzhu.setSelected(false);
        tvFensi.setSelected(false);
        if (id == R.id.tv_tuijian) {
            if (mFindAddressBookListBeans != null && mFindAddressBookListBeans.size() > 0) {
                tvTuijian.setSelected(true);
                llTuijian.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
                viewSidebar.setClick(true);
                rvContract.setVisibility(View.VISIBLE);
            } else {
                tvTuijian.setSelected(true);
                llTuijian.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
                viewSidebar.setClick(false);
                rvContract.setVisibility(View.GONE);

            }
        } else if (id == R.id.tv_guanzhu) {
            tvGuanzhu.setSelected(true);
            rvContract.setVisibility(View.GONE);
            llTuijian.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
            viewSidebar.setClick(false);
        } else if (id == R.id.tv_fensi) {
            tvFensi.setSelected(true);
            rvContract.setVisibility(View.GONE);
            llTuijian.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
            viewSidebar.setClick(false);

        }
    }

    private void initData() {

        // Request code 1 is the case handled in onRequestPermissionsResult, so readContacts runs
        // either at once or after the grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            readContacts();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // A denial, or an empty result from a cancelled request, leaves the import undone
                // with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readContacts();
                }
                break;
        }
    }

    /**
     * 读取联系人
     */
    private void readContacts() {
        // The phone-number table holds one row per number, so a contact with two numbers gives two
        // entries.
        Cursor cursor = getActivity().getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, null, null, null);
        cursor.getCount();
        String name, number;
        ArrayList<TbAddressBook> contacts = new ArrayList<>();
        while (cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            TbAddressBook contact = new TbAddressBook();
            contact.setName(name);
            // Spaces are stripped from the number, e.g. "123 456" becomes "123456".
            contact.setNumber(number.replace(" ", ""));
            contacts.add(contact);
        }
        cursor.close();
        // 根据a-z进行排序
        mTbAddressBook = filledData(contacts);
        Collections.sort(mTbAddressBook, mComparator);
        p.getContract().requestImportAddressBook(mTbAddressBook);
    }


    /**
     * Walks the input from its last item to its first, so the copies come out in reverse order
     * before any sort. Each copy keeps name and number and gets a letter: the first character of
     * getSelling's result, upper-cased, if it is A–Z, otherwise "#". A spelling starting "zh"
     * gives "Z", and one starting with a digit gives "#". The spelling must be non-empty for
     * substring(0, 1).
     */
    private ArrayList<TbAddressBook> filledData(ArrayList<TbAddressBook> contacts) {

        ArrayList<TbAddressBook> mData = new ArrayList<TbAddressBook>();
        for (int i = contacts.size() - 1; i >= 0; i--) {

            TbAddressBook contact = new TbAddressBook();
            contact.setName(contacts.get(i).getName());
            contact.setNumber(contacts.get(i).getNumber());
            String pinyin = mParser.getSelling(contacts.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                contact.setLetter(sortString);
            } else {
                contact.setLetter("#");
            }
            mData.add(contact);
        }
        return mData;

    }

    @Override
    public void handleImportAddressBook() {
        showToast("导入成功");
        p.getContract().requestFindAddressBookList();
    }

    @Override
    public void handleFindAddressBookList(List<FindAddressBookListBean> findAddressBookListBeans) {
        // The null and empty cases take the else branch, which resets the list.
        if (findAddressBookListBeans != null && findAddressBookListBeans.size() > 0) {
            // 根据a-z进行排序
            mFindAddressBookListBeans = filledData2(findAddressBookListBeans);
            Collections.sort(mFindAddressBookListBeans, mComparator2);
            // 设置有固定大小;如果这样，适配器改变内容不影响布局的大小
            rvContract.setHasFixedSize(true);
            // 创建一个线性布局管理器
            layoutManager = new LinearLayoutManager(getActivity());
            // 设置布局管理器
            rvContract.setLayoutManager(layoutManager);
            // A new layout manager and adapter are built on every non-empty result, replacing the
            // previous ones.
            viewAdapter = new ContactAdapter(findAddressBookListBeans);
            viewAdapter.setOnItemClickListener(new ContactAdapter.MyItemOnClickListener() {
                @Override
                public void onItemOnClick(FindAddressBookListBean data) {
                    // Identification 1 only shows a toast; any other value starts the invite flow
                    // for that contact's number.
                    if (data.getIdentification() == 1) {
                        showToast("暂未开放");
                    } else {
                        // Stored first because the invite url comes back asynchronously without
                        // the number.
                        phone = data.getNumber();
                        p.getContract().requestInviteUrl();
                    }
                }
            });
            rvContract.setAdapter(viewAdapter);
            // Listener registration happens here, before changeUi can enable the sidebar, so a
            // touch never finds it unset.
            viewAdapter.notifyDataSetChanged();
            viewSidebar.setLetterTouchListener(new SideBarView.LetterTouchListener() {
                @Override
                public void setLetter(String letter) {
                    // Scrolls to the first item with that letter, its group's header. If no item
                    // has the letter, the list does not move.
                    for (int i = 0; i < mFindAddressBookListBeans.size(); i++) {
                        if (letter.equals(mFindAddressBookListBeans.get(i).getLetter())) {
                            rvContract.scrollToPosition(i);
                            break;
                        }
                    }
                }
            });
        } else {
            // No contacts any more: the earlier ones are dropped.
            mFindAddressBookListBeans = new ArrayList<>();
        }
        // The tab that is current keeps its selection and its view: the list with the contacts
        // or the import prompt under 推荐, the empty view under the other two.
        changeUi(currentId);
    }

    @Override
    public void handleInviteUrl(String url) {
        InviteDialog inviteDialog = new InviteDialog(getContext());
        inviteDialog.setOnConfirmClickListener(new InviteDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // 短信发送的实际功能
                Uri smsToUri = Uri.parse("smsto:" + phone);
                // The SMS is addressed to the stored phone, and its body carries the invite url.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SENDTO);
                intent.putExtra("sms_body", "生活的点滴居然都有益意，来NFT社交平台<" + url + ">我们一起玩赚元宇宙");
                intent.setType("vnd.android-dir/mms-sms");
                intent.setData(smsToUri);
                startActivity(intent);
            }
        });
        inviteDialog.show();
    }

    /**
     * Works like filledData but in place: it sets the letter on each given item, walking from the
     * end, and returns the same list it was given.
     */
    private List<FindAddressBookListBean> filledData2(List<FindAddressBookListBean> findAddressBookListBeans) {

        for (int i = findAddressBookListBeans.size() - 1; i >= 0; i--) {

            String pinyin = mParser.getSelling(findAddressBookListBeans.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                findAddressBookListBeans.get(i).setLetter(sortString);
            } else {
                findAddressBookListBeans.get(i).setLetter("#");
            }
        }
        return findAddressBookListBeans;

    }

}
