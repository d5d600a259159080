/*
 * Keeps no position table: each call maps a flat position to a group and child index by walking
 * the groups, counting one row per game plus its roles only while expanded. Group taps change the
 * RoleGroupBean's expanded flag and check changes change each RoleChildBean's isDefault in place,
 * then the whole list is rebound. The groups list is therefore shared state with whoever passed it
 * in.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.entity.RoleChildBean;
import com.misaza.time.profile.entity.RoleGroupBean;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * The role manager's list: a row per game, and below an expanded game a row per bound role. A
 * tap on a game row expands or collapses it; a role row reports its taps, its check (the role
 * the game shows by default, one per game) and its unbind button to the listener, with the role's
 * index within its game.
 */
public class SingleCheckGenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view types: a game row or a role row.
     */
    private static final int TYPE_GROUP = 0, TYPE_CHILD = 1;
    private List<RoleGroupBean> groups;
    private SingleCheckGenreListener listener;

    public SingleCheckGenreAdapter(List<RoleGroupBean> groups) {
        this.groups = groups;
    }

    /**
     * Replaces the list and rebinds everything, since any position may have changed.
     */
    public void setGroups(List<RoleGroupBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setListener(SingleCheckGenreListener listener) {
        this.listener = listener;
    }

    /** {group index, child index (-1 for the group row)} of a flat position. */
    private int[] locate(int position) {
        // Example: A is expanded with 2 roles and B is collapsed. Position 3 steps past A's row (2
        // left) and A's 2 roles (0 left), then lands on B's row and returns {1, -1}; position 1
        // returns {0, 0}.
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = childCount(groups.get(g));
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException();
    }

    /**
     * A collapsed group or a null role list gives no child rows, so the game shows as a single
     * row.
     */
    private static int childCount(RoleGroupBean group) {
        return group.isExpanded() && group.getshowVoList() != null ? group.getshowVoList().size() : 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RoleGroupBean group : groups) {
            // One row for the game plus its visible roles; the example above gives 3 + 1 = 4.
            count += 1 + childCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_GROUP ? R.layout.item_role_manage_group : R.layout.item_role_manage_child;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; views are
        // looked up on each bind instead of being cached.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        RoleGroupBean group = groups.get(at[0]);
        View view = holder.itemView;
        if (at[1] < 0) {
            ((TextView) view.findViewById(R.id.tv_game_name)).setText(group.getgameName());
            ImageView icon = view.findViewById(R.id.iv_game_icon);
            if (group.getGameIcon() != null) {
                GlideImageLoader.getInstance().loadCircleImage(view.getContext(), group.getGameIcon(), icon);
            }
            // Toggling shifts the position of every later row, so the whole list is notified
            // rather than a range.
            view.setOnClickListener(v -> {
                group.setExpanded(!group.isExpanded());
                notifyDataSetChanged();
            });
            return;
        }
        // pos is the role's index in showVoList and is captured by the listeners below; the full
        // rebind after each change refreshes it.
        int pos = at[1];
        RoleChildBean role = group.getshowVoList().get(pos);
        ((TextView) view.findViewById(R.id.tv_role_name)).setText(role.getRoleName());
        ((TextView) view.findViewById(R.id.tv_server_name)).setText(role.getServerName());
        CheckBox check = view.findViewById(R.id.cb_default);
        // Clears the recycled row's old listener first, so setting the bound state does not report
        // a change for another role.
        check.setOnCheckedChangeListener(null);
        check.setChecked(role.getIsDefault() == 1);
        check.setOnCheckedChangeListener((v, isChecked) -> {
            if (!isChecked) {
                // the game always shows one role: unchecking the shown one changes nothing
                v.setChecked(true);
                return;
            }
            // Marks this role 1 and every other role of the game 0, compared by reference, then
            // rebinds so the sibling boxes clear; the listener hears of it only after the data
            // agrees.
            for (RoleChildBean other : group.getshowVoList()) {
                other.setIsDefault(other == role ? 1 : 0);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCheckChanged(v, true, group, pos);
            }
        });
        // Both taps only forward to the listener; while none is set they do nothing.
        view.findViewById(R.id.tv_unbind).setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnbindClick(v, group, pos);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(v, group, pos);
            }
        });
    }
}
