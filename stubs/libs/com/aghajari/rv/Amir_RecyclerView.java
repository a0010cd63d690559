// Stand-in for com.aghajari.rv.Amir_RecyclerView (Amir RecyclerView B4A library) over the real
// androidx RecyclerView: Initializer(ba, event).ListView().ReverseLayout(b).Build() makes a
// RecyclerView with a vertical LinearLayoutManager; DefaultAdapter() attaches an Amir_RVAdapter that
// raises the <event>_* subs of the Initializer's BA.
package com.aghajari.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

public class Amir_RecyclerView {

    private RecyclerView rv;
    private BA ba;
    private String eventName;

    public RecyclerView getObject() {
        return rv;
    }

    public boolean IsInitialized() {
        return rv != null;
    }

    public RVInitializer Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        return new RVInitializer();
    }

    public class RVInitializer {
        public ListViewBuilder ListView() {
            return new ListViewBuilder();
        }
    }

    public class ListViewBuilder {
        private boolean reverse;

        public ListViewBuilder ReverseLayout(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public void Build() {
            rv = new RecyclerView(ba.context);
            rv.setLayoutManager(new LinearLayoutManager(ba.context, LinearLayoutManager.VERTICAL, reverse));
        }
    }

    /** Attaches an adapter raising <event>_getitemcount / _oncreateviewholder / _onbindviewholder. */
    public void DefaultAdapter() {
        Amir_RVAdapter adapter = new Amir_RVAdapter();
        adapter.Initialize(ba, eventName, Amir_RVAdapter.LOOP_NEVER);
        rv.setAdapter(adapter.getObject());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        rv.setAdapter(adapter);
    }

    public AdapterHandle getAdapter2() {
        return new AdapterHandle();
    }

    public class AdapterHandle {
        public void NotifyDataSetChanged() {
            if (rv.getAdapter() != null) {
                rv.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void RemoveView() {
        if (rv != null && rv.getParent() instanceof ViewGroup) {
            ((ViewGroup) rv.getParent()).removeView(rv);
        }
    }

    public void ScrollToPosition(int position) {
        rv.scrollToPosition(position);
    }

    public void setVisible(boolean visible) {
        rv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        rv.setEnabled(enabled);
    }

    /** A line of the given colour and size (px) under each row. */
    public DividerBuilder DividerHorizontal() {
        return new DividerBuilder();
    }

    public class DividerBuilder {
        private int color = 0xFFDDDDDD;
        private int size = 1;

        public DividerBuilder Color(int color) {
            this.color = color;
            return this;
        }

        public DividerBuilder Size(int size) {
            this.size = size;
            return this;
        }

        public void Build() {
            final Paint paint = new Paint();
            paint.setColor(color);
            final int height = size;
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, 0, height);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
                    }
                }
            });
        }
    }
}
