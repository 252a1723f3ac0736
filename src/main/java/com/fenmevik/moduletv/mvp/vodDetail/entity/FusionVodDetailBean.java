/*
 * Holds one video's details and its stream list, and converts them into an index-tab item whose
 * play URL is the best stream. `toItemsBean` sorts `stream` with `StreamBean.compareTo` before it
 * reads the first entry.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class FusionVodDetailBean {
     String comment_uuid;
     String cover;
     String date;
     long duration;
     int id;
     String intro;
     String keywords;
     String source;
     String thumb;
     String title;
     String wap_url;
     List<StreamBean> stream;

     public static class StreamBean implements Comparable<StreamBean> {
          String format;
          String rate;
          String path;
          String video_id;
          String file_name;


          /**
           * Sorts by numeric rate, highest first. With rates "1080" and "720", comparing the 720
           * entry gives 1080 - 720 = 360 > 0, so 1080 sorts first. An mp3 path or an unparsable
           * rate sorts that entry after the others.
           */
          @Override
          public int compareTo(StreamBean o) {
               boolean ownMp3 = !TextUtils.isEmpty(path) && path.endsWith(".mp3");
               boolean otherMp3 = !TextUtils.isEmpty(o.path) && o.path.endsWith(".mp3");
               if(ownMp3 != otherMp3){
                    return ownMp3 ? 1 : -1;
               }

               Integer otherRate = parseRate(o.rate);
               Integer ownRate = parseRate(rate);
               if(ownRate == null || otherRate == null){
                    return ownRate == null ? (otherRate == null ? 0 : 1) : -1;
               }

               return otherRate - ownRate;
          }

          /**
           * Returns null for a null or non-numeric rate such as "720p", which the comparison then
           * places last.
           */
          private static Integer parseRate(String r){
               try{
                    return Integer.parseInt(r);
               }catch (Exception e){
                    return null;
               }
          }
     }


     /**
      * Sorts `stream` in place, so the caller's list keeps the new order after this returns.
      */
     public IndexTabData.BlockBean.ItemsBean toItemsBean(){
          IndexTabData.BlockBean.ItemsBean bean = new IndexTabData.BlockBean.ItemsBean();
          bean.setId(id);
          bean.setTitle(title);
          // `source` fills both the referer author and the author name.
          bean.setReferer_author(source);
          bean.setAuthor_name(source);
          bean.setDate(date);
          bean.setThumb(thumb);
          bean.setWap_url(wap_url);
          bean.setIntro(intro);
          bean.setCover(cover);

          if(stream!=null){
               Collections.sort(stream);
          }

          // After sorting, index 0 is the highest numeric rate among non-mp3 paths when one
          // exists, e.g. paths a.mp4 at "720" and b.mp4 at "1080" give b.mp4. A null or empty
          // stream list yields "" instead of null.
          if(stream!=null && stream.size()>0){
               //默认播放最高码率
               bean.setUrl(stream.get(0).path);
          }else{
               bean.setUrl("");
          }
          return bean;
     }


}
