/*
 * Shows each ServiceNameData by its server name and forwards a row tap to OnServerClickListener.
 * The adapter keeps the list it was given, not a copy, so whoever changes that list must notify
 * the adapter.
 */
package com.misaza.time.profile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.ServiceNameData;
import com.misaza.time.R;

import java.util.List;

/**
 * The servers of one server type, a row each; a tap on a row hands its server to the listener.
 */
public class ServiceNameListAdapter extends RecyclerView.Adapter<ServiceNameListAdapter.ViewHolder> {

    /**
     * Receives the data of the tapped row. The adapter calls it without a null check, so the
     * listener passed in must not be null.
     */
    public interface OnServerClickListener {
        void onServerClick(ServiceNameData serverData);
    }

    private final LayoutInflater inflater;
    private final List<ServiceNameData> servers;
    private final OnServerClickListener listener;

    public ServiceNameListAdapter(Context context, List<ServiceNameData> servers, OnServerClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.servers = servers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_service_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceNameData server = servers.get(position);
        holder.name.setText(server.getServerName());
        // The lambda captures this position's server, so a recycled row reports the server it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> listener.onServerClick(server));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    /**
     * Caches the name view, so binding needs no lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_service_name);
        }
    }
}
