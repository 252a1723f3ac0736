/*
 * A dialog that edits the user's channel list in two four-column grids, one of chosen channels and
 * one of the rest, filled from the "dataSelected" and "dataUnSelected" arguments. Each adapter
 * holds the same list object the fragment holds, so a change to selected or unSelected shows once
 * its adapter is notified. Taps and drags change those lists in place. The results leave only
 * through EventBus: a tap on a chosen channel posts its id, and the done button posts both lists
 * plus the first channel added. Dismissing any other way posts nothing.
 */
package com.fenmevik.component.commonpage.mvp.channel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.core.EventBusHub;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑: the channel dialog of the home tab. It shows the selected channels ("dataSelected") and
 * the others ("dataUnSelected"). A tap on a selected channel jumps to it, a tap on another channel
 * adds it, a drag reorders the selected ones, and 完成 hands both lists back as a NewChannelEvent.
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment {

    /**
     * The same list object is shared with selectedAdapter, the drag callback and the
     * NewChannelEvent posted on done.
     */
    ArrayList<Channel> selected;
    ArrayList<Channel> unSelected;
    /**
     * Written only once, by the first tap in the unselected grid, and later taps leave it as it
     * is. It stays null if no channel was added while the dialog was open.
     */
    String firstAddChannelId;
    ChannelAdapter selectedAdapter;
    ChannelAdapter unSelectedAdapter;
    /** Reorders the selected channels as they are dragged. */
    final ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                              @NonNull RecyclerView.ViewHolder to) {
            int fromPosition = from.getAdapterPosition();
            int toPosition = to.getAdapterPosition();
            // Removing and then inserting shifts the items between the two positions. For example,
            // [A,B,C,D] with from=0 and to=2 gives [B,C,D] and then [B,C,A,D]. ItemTouchHelper
            // calls onMove each time the dragged item passes a neighbour, so the steps are usually
            // one apart.
            selected.add(toPosition, selected.remove(fromPosition));
            selectedAdapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the
            // dragged view from its new position.
            return true;
        }

        // The swipe flags passed to SimpleCallback are 0, so no swipe is started and this body has
        // nothing to do.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android only accepts a window feature before the dialog's content is set, and
        // onCreateView runs before that happens.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.home_channel_dialog, container, false);
        // A missing arguments bundle or missing key leaves null here, and the lines below replace
        // it with an empty list so the adapters never get null.
        selected = getArguments() == null ? null : getArguments().getParcelableArrayList("dataSelected");
        unSelected = getArguments() == null ? null : getArguments().getParcelableArrayList("dataUnSelected");
        selected = selected == null ? new ArrayList<>() : selected;
        unSelected = unSelected == null ? new ArrayList<>() : unSelected;

        selectedAdapter = new ChannelAdapter(selected, position -> {
            // The listener's position is the adapter position, which matches the index in selected
            // because the adapter displays that same list.
            EventBus.getDefault().post(selected.get(position).getChannelId(), EventBusHub.COMMONPAGE_CHANNEL_POSITION_CHANGE_BY_CHANNELID);
            dismiss();
        });
        unSelectedAdapter = new ChannelAdapter(unSelected, position -> {
            // The channel leaves unSelected, is marked selected and goes to the end of selected.
            // Positions in both lists shift, which is why both adapters are notified below.
            Channel channel = unSelected.remove(position);
            channel.setChannelSelect(true);
            selected.add(channel);
            if (firstAddChannelId == null) {
                firstAddChannelId = channel.getChannelId();
            }
            unSelectedAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
        });
        RecyclerView mine = view.findViewById(R.id.home_channel_selected);
        mine.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mine.setAdapter(selectedAdapter);
        // Dragging is attached only to the selected grid; the other grid responds to taps alone.
        new ItemTouchHelper(dragCallback).attachToRecyclerView(mine);
        RecyclerView more = view.findViewById(R.id.home_channel_unselected);
        more.setLayoutManager(new GridLayoutManager(getContext(), 4));
        more.setAdapter(unSelectedAdapter);

        view.findViewById(R.id.home_channel_done).setOnClickListener(v -> {
            NewChannelEvent event = new NewChannelEvent();
            // The event carries the same list objects the dialog edited, in their current order,
            // not copies.
            event.selectedDatas = selected;
            event.unSelectedDatas = unSelected;
            event.firstAddChannelId = firstAddChannelId;
            EventBus.getDefault().post(event, EventBusHub.COMMONPAGE_CHANNEL_All_DATA);
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, so the channel grid has its four columns.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Receives the adapter position of a tapped item, already checked not to be NO_POSITION.
     */
    interface OnChannelClick {
        void onClick(int position);
    }

    /**
     * Keeps the list it is given and never copies it, so the owner must notify the adapter after
     * each change to that list.
     */
    static class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Channel> channels;
        private final OnChannelClick click;

        ChannelAdapter(List<Channel> channels, OnChannelClick click) {
            this.channels = channels;
            this.click = click;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // onBindViewHolder casts itemView to TextView, so this layout's root view must be a
            // TextView or binding throws ClassCastException.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_channel_dialog_item, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
            };
            item.setOnClickListener(v -> {
                // A tap that arrives while the item is being removed or relaid reports NO_POSITION
                // (-1); skipping it keeps channels.get(-1) from being reached.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    click.onClick(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(channels.get(position).getChannelName());
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }
}
