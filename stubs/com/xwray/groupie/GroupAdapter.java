// Stand-in for Groupie's GroupAdapter (com.xwray.groupie): a RecyclerView adapter over Items, view type = the
// item's layout, rows bound through the item's bind(); update() diffs with isSameAs/hasSameContentAs.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item> items = new ArrayList<>();

    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item> old = new ArrayList<>(items);
        final List<Item> fresh = new ArrayList<>();
        // Each group is cast straight to Item in this stub, so a nested group such as a Section
        // throws ClassCastException, whereas Groupie's GroupAdapter accepts any Group and flattens
        // it into its items.
        for (Group g : newGroups) fresh.add((Item) g);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return fresh.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return fresh.get(n).isSameAs(old.get(o)); }
            @Override public boolean areContentsTheSame(int o, int n) { return fresh.get(n).hasSameContentAs(old.get(o)); }
        });
        items.clear();
        items.addAll(fresh);
        diff.dispatchUpdatesTo(this);
    }

    @NonNull
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Item item : items) {
            if (item.getViewType() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
                return (VH) item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item with view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        items.get(position).bind(holder, position);
    }
}
