package channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.ChannelInfo;

/**
 * Shows each channel's name. A tap opens the channel unless another one is still opening:
 * MainActivity.busy stays set until the target screen has opened.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> {
    public final MainActivity activity;
    public final List<ChannelInfo> channels;
    public final BaseFeature listener;
    /** The channels that match the current search, in list order. */
    public final ArrayList<ChannelInfo> shown;

    public ChannelAdapter(MainActivity activity, List<ChannelInfo> channels, BaseFeature listener) {
        this.activity = activity;
        this.channels = channels;
        this.listener = listener;
        this.shown = new ArrayList<>(channels);
    }

    /**
     * Keeps the channels whose name contains the text, ignoring case. Empty text shows them all.
     */
    public void filter(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (ChannelInfo channel : channels) {
            if (channel.name != null && channel.name.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(channel);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        holder.channel = shown.get(position);
        ((TextView) holder.itemView).setText(holder.channel.name);
    }

    public final class ChannelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ChannelInfo channel;

        public ChannelHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (activity.busy) {
                return;
            }
            activity.busy = true;
            listener.openChannel(channel, channel.url);
        }
    }
}
