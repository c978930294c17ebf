// Stand-in for Groupie's Item (com.xwray.groupie): one adapter row; its layout is its view type.
package com.xwray.groupie;

import android.view.View;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong NEXT_ID = new AtomicLong(-1);
    /**
     * Ids are always generated here, while Groupie's Item can also take one in its constructor.
     */
    private final long id = NEXT_ID.getAndDecrement();

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    public long getId() {
        return id;
    }

    public int getViewType() {
        return getLayout();
    }

    /** Same row (kept in place by a diff): same view type and id. */
    public boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Same content (no rebind needed). */
    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }
}
