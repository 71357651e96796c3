/*
 * Shows the user's notifications as a two-line list of title and message, loaded from the server
 * when the screen opens. onCreate wires up the toolbar, the empty view and an adapter over the
 * shared `notifications` list, then calls loadNotifications. The fetch runs on an IO thread and
 * delivers to the main thread, where it replaces the list's contents and shows or hides the empty
 * view. Only after a successful fetch does it send the mark-all-read request. Both requests live
 * in one CompositeDisposable that onDestroy clears.
 */
package com.velrino.aol.notification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.network.BaseRetrofitHandler2;
import com.velrino.aol.notification.model.get_notificaitons.NotificationResponse;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's notifications (the first page), newest as the server orders them; opening the screen
 * marks them all read, so the dashboard's unread count goes back to none.
 */
public class NotificationActivity extends AppCompatActivity {
    private static final String TAG = "NotificationActivity";
    /**
     * Holds both the fetch and the mark-read request, which is added from inside the fetch's
     * success callback, so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The list the adapter reads; it is changed only in the main-thread success callback, always
     * followed by notifyDataSetChanged.
     */
    private final List<NotificationResponse.Notification> notifications = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(R.string.notifications);
        findViewById(R.id.iv_serach).setVisibility(View.GONE);
        findViewById(R.id.iv_notification).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());
        emptyView = findViewById(R.id.notification_empty);
        RecyclerView list = findViewById(R.id.notification_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Row views are looked up at bind time, so the view holder needs no fields; text1 gets the
        // title and text2 the message of the built-in two-line row.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The trailing braces make an anonymous subclass, needed because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(notifications.get(position).getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(notifications.get(position).getMessage());
            }

            @Override
            public int getItemCount() {
                return notifications.size();
            }
        };
        list.setAdapter(adapter);
        // Runs last, because the success callback calls adapter and emptyView, which must already
        // be assigned.
        loadNotifications();
    }

    private void loadNotifications() {
        // The header is built once and reused for the mark-read call, so both requests carry the
        // same token.
        String authHeader = "Bearer " + SharedPrefsHelper.getInstance().get("token", "");
        // Asks for page "1" only; no other page is requested from this screen.
        disposables.add(BaseRetrofitHandler2.getInstance().apiService.getNotifications(authHeader, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Clearing first means a reload replaces the rows instead of appending; a null
                    // data field leaves the list empty, so the empty view shows.
                    notifications.clear();
                    if (response.getData() != null) notifications.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                    // Sent only after a successful fetch and has no observeOn, since its callbacks
                    // only log; a failure here is logged and leaves the shown list unchanged.
                    disposables.add(BaseRetrofitHandler2.getInstance().apiService.readAllNotif(authHeader)
                            .subscribeOn(Schedulers.io())
                            .subscribe(read -> Tracer.debug(TAG, "All read"), e -> Tracer.warning(TAG, String.valueOf(e.getMessage()))));
                }, e -> {
                    // On a failed fetch the list keeps what it had (nothing on first load) and the
                    // empty view is shown over it.
                    Tracer.warning(TAG, String.valueOf(e.getMessage()));
                    emptyView.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending requests so no callback touches this activity's views
        // after it is destroyed; clear, unlike dispose, leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
