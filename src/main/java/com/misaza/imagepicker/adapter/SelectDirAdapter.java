/*
 * Lists the picker's media folders from the shared data manager's directory map, with the
 * all-media entry pinned first and other folders kept only when they hold items under the active
 * filter. Each row shows the folder name, a count chosen by the GIF flag, and a cover loaded
 * through the image loader. The row whose name equals currentDirName shows the selected icon. A
 * click moves that mark by rebinding the old and new rows, then reports the chosen name to the
 * listener.
 */
package com.misaza.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.DirBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DirSelectListener;
import unnamed.GlideImageLoader;

public class SelectDirAdapter extends RecyclerView.Adapter<SelectDirAdapter.DirViewHolder> {

    private Context context;
    /**
     * When true, both the folder filter and the shown counts use getExcludedExtensionCount instead
     * of getCount.
     */
    private boolean excludeGif;
    /**
     * Name of the marked folder, matched against each entry's name rather than its map key, both
     * when binding and on clicks.
     */
    private String currentDirName;
    private List<DirBean> dirs = new ArrayList<>();
    private DirSelectListener listener;

    public SelectDirAdapter(Context context, boolean excludeGif, String currentDirName, DirSelectListener listener){
        this.context=context;
        this.excludeGif=excludeGif;
        this.currentDirName=currentDirName;
        this.listener=listener;
        // Fills the list once here, as a snapshot of the map at that moment; later changes to the
        // map need another loadDirs call and a notify before they appear.
        loadDirs();
    }

    @NonNull
    @Override
    public DirViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DirViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_dir, parent, false));
    }

    @Override
    public int getItemCount() {
        return dirs.size();
    }

    public void loadDirs(){
        dirs.clear();
        for(Map.Entry<String, DirBean> entry : MediaPickerDataManager.getInstance().getImageDirMap().entrySet()){
            // The all-media entry goes to index 0 whatever its count; every other folder keeps the
            // map's iteration order behind it.
            if(context.getString(R.string.str_dir_all).equals(entry.getKey())){
                dirs.add(0, entry.getValue());
            }else if(excludeGif && entry.getValue().getExcludedExtensionCount()>0 || (!excludeGif && entry.getValue().getCount()>0)) {
                // Reached only for a folder with a positive count under the active filter; e.g. a
                // folder with an excluded-extension count of 0 and a total count of 3 is dropped
                // when excludeGif is true and kept otherwise.
                dirs.add(entry.getValue());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DirViewHolder holder, int position) {
        holder.dirName.setText(dirs.get(position).getName());
        holder.imageCount.setText(String.valueOf(excludeGif ? dirs.get(position).getExcludedExtensionCount() : dirs.get(position).getCount()));
        GlideImageLoader.getInstance().loadImageNoRounding(context, dirs.get(position).getCover(), holder.cover);
        if(!dirs.get(position).getName().equals(currentDirName)){
            holder.selectedIcon.setVisibility(View.GONE);
        }else{
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener((v)-> onItemClick(position, v));
    }

    private void onItemClick(int position, View v){
        String dirName = dirs.get(position).getName();
        if(!dirName.equals(currentDirName)){
            // If either name is not found in the list, these defaults are the rows rebound
            // instead. E.g. with [All, Camera, Screenshots], current All and a click on
            // Screenshots, the loop gives 0 and 2, and only those two rows rebind.
            int lastSelectedPosition=0;
            int selectPosition=1;
            for(int i=0; i<dirs.size(); i++){
                if(currentDirName.equals(dirs.get(i).getName())){
                    lastSelectedPosition=i;
                }else if(dirName.equals(dirs.get(i).getName())){
                    selectPosition=i;
                }
            }
            currentDirName=dirName;
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectPosition);
        }
        // Fires on every click, including one on the already-marked folder, where nothing is
        // rebound.
        if(listener!=null){
            listener.onDirSelected(currentDirName);
        }
    }

    public static class DirViewHolder extends RecyclerView.ViewHolder {

        public ImageFilterView cover;
        public TextView dirName, imageCount;
        public ImageView selectedIcon;

        public DirViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (ImageFilterView) itemView.findViewById(R.id.iv_cover);
            dirName = (TextView) itemView.findViewById(R.id.tv_dir_name);
            imageCount = (TextView) itemView.findViewById(R.id.tv_image_count);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }

}
