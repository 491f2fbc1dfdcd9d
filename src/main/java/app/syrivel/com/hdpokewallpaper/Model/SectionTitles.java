/*
 * Builds the ordered list of section titles from string resources: five fixed entries, then a
 * sixth only when the Global application object already holds a non-empty list.
 */
package app.syrivel.com.hdpokewallpaper.Model;

import android.content.Context;

import app.syrivel.com.hdpokewallpaper.R;
import app.syrivel.com.hdpokewallpaper.Ultilities.Global;

import java.util.ArrayList;

public class SectionTitles {
    private ArrayList<String> sectionTitles;
    private Context context;

    public SectionTitles(Context context){
        this.context = context;
        initSections();
    }

    private void initSections(){
        sectionTitles = new ArrayList<String>();
        sectionTitles.add(context.getString(R.string.title_section1));
        sectionTitles.add(context.getString(R.string.title_section2));
        sectionTitles.add(context.getString(R.string.title_section3));
        sectionTitles.add(context.getString(R.string.title_sectionShare));
        sectionTitles.add(context.getString(R.string.title_sectionPrivacy));

        Global globalApp = (Global) context.getApplicationContext();
        ArrayList<Wallpaper> apps = globalApp.getWallpapers();
        // OtherAppsDownloadTask stores its result in that list; until then it may be null or
        // empty, and the extra section is left out.
        if(apps != null && apps.size() > 0){
            addOptionalSection();
        }
    }

    public ArrayList<String> getSectionTitles(){
        return sectionTitles;
    }

    /**
     * Can be called again once the list arrives; the contains check keeps the title from appearing
     * twice, and it is always appended at the end.
     */
    public void addOptionalSection(){
        if(!sectionTitles.contains(context.getString(R.string.title_section4))){
            sectionTitles.add(context.getString(R.string.title_section4));
        }
    }
}
