/*
 * Binds each activity row's title and tap handler, then drives a per-row countdown.
 * onBindViewHolder cancels whatever timer was tied to the row view and works out the milliseconds
 * left from the start time given in seconds. It then starts a CountDownTimer whose ticks format
 * the remaining time through countdown. Timers stay in mTimers until the next bind of the same row
 * view replaces them or cancelAllTimers stops them together.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.find.bean.ActivityListBean;

import java.util.List;

/**
 * Activity list whose rows count down, second by second, to the activity's start. Each row keeps
 * one timer; rebinding a row replaces its timer, and cancelAllTimers stops them all (the screen
 * calls it when it stops). A tap opens the activity's detail.
 */
public class ActivityListTimeAdapter extends RecyclerView.Adapter<ActivityListTimeAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; binds and getItemCount read it directly, so changes made by
     * the caller need a notify call to show.
     */
    private List<ActivityListBean.DataBean> mDatas;
    private Context context;
    /**
     * The running timers, keyed by the row view they write to.
     */
    private SparseArray<CountDownTimer> mTimers = new SparseArray<>();

    public ActivityListTimeAdapter(List<ActivityListBean.DataBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_list_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ActivityListBean.DataBean bean = mDatas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivityDetail(context, bean.getId() + "");
            }
        });

        // The key is the row view's hash code, which stays the same when RecyclerView reuses this
        // holder for another position. The previous position's timer is therefore found and
        // cancelled before it could overwrite this row's countdown.
        int key = holder.itemView.hashCode();
        CountDownTimer old = mTimers.get(key);
        if (old != null) {
            old.cancel();
            mTimers.remove(key);
        }
        // The cancel above runs before this early return, so an empty start time also stops the
        // old countdown; the row then shows no time.
        if (TextUtils.isEmpty(bean.getStartTime())) {
            holder.tvTime.setText("");
            holder.tvCountdown.setText("");
            return;
        }
        // The start time is in seconds, as everywhere in the API.
        long start = Long.parseLong(bean.getStartTime());
        holder.tvTime.setText("活动开始时间：" + CreateTimeUtil.time(start, 7));
        // For example, a start of 500 s with the clock at 440000 ms leaves 60000 ms, so the timer
        // ticks about sixty times.
        long left = start * 1000 - System.currentTimeMillis();
        // A start that is now or in the past shows the started text and creates no timer.
        if (left <= 0) {
            holder.tvCountdown.setText("活动已开始");
            return;
        }
        // The countdown text is set here so the row shows a value immediately.
        holder.tvCountdown.setText(countdown(left));
        // Ticks every 1000 ms until left has elapsed, then onFinish switches to the started text.
        // The timer writes through the holder captured here, which is why rebinding must cancel
        // it.
        CountDownTimer timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                holder.tvCountdown.setText(countdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                holder.tvCountdown.setText("活动已开始");
            }
        }.start();
        mTimers.put(key, timer);
    }

    /**
     * "距开始：2天03:04:05" for 2 days, 3 hours, 4 minutes and 5 seconds.
     */
    static String countdown(long millis) {
        // Whole seconds only, with the remainder dropped (1999 ms counts as 1 s). 183845000 ms
        // gives 183845 s: 2 days (172800), 3 hours (10800), 4 minutes (240) and 5 seconds, so the
        // text ends in 2天03:04:05.
        long seconds = millis / 1000;
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        return String.format("距开始：%d天%02d:%02d:%02d", days, hours, minutes, seconds % 60);
    }

    /**
     * Stops every running countdown and empties the map; rows keep their last text until they are
     * bound again, which starts fresh timers.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < mTimers.size(); i++) {
            mTimers.valueAt(i).cancel();
        }
        mTimers.clear();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the three labels once for each inflated row view, so binds only set text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvCountdown;

        ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvCountdown = (TextView) view.findViewById(R.id.tv_countdown);
        }
    }
}
