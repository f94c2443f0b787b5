/*
 * Binds the fragment_chat layout: a NestedScrollView root containing an EditText etSearch, a
 * RecyclerView rvChatList and a TextView tvNodata. Either inflate overload hands the inflated root
 * to bind. bind looks up the three ids in that order and constructs the binding only if all are
 * present, and getRoot returns that same scroll view.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvNodata;

  private FragmentChatBinding(@NonNull NestedScrollView rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvChatList, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvChatList = rvChatList;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToRoot stays false so the
    // call returns the NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Casting to NestedScrollView assumes the root view has that type. The lookups above succeed
      // at any depth under it.
      return new FragmentChatBinding((NestedScrollView) rootView, etSearch, rvChatList, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
