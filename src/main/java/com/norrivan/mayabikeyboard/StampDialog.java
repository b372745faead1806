/*
 * Builds a dialog, attached to the input method's keyboard window, whose ViewPager shows one
 * scrolling page per name in CONTENT. getDialog must run first, because it stores the service and
 * the dialog that the adapter and the click listener use later. Each page shows its title above
 * the strings from Stamps.RECENT as clickable stamps. Tapping a stamp commits its text through the
 * service and closes the dialog.
 */
package com.norrivan.mayabikeyboard;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class StampDialog {
    private NorrivanIME service;
    private Dialog dialog;
    private static final String TAG = "StampDialog";

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            //return stamp categories.length
            return CONTENT.length;
        }

        /**
         * Each page is a yellow vertical layout holding the title CONTENT[position] and one
         * TextView per Stamps.RECENT entry. The layout is wrapped in a ScrollView, added to the
         * pager and returned as the page's key.
         */
        @Override
        public Object instantiateItem(View collection, int position) {
            LinearLayout currLL = new LinearLayout(dialog.getContext());
            currLL.setOrientation(LinearLayout.VERTICAL);
            currLL.setBackgroundColor(Color.YELLOW);
            LinearLayout.LayoutParams backlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            currLL.setLayoutParams(backlp);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This one LayoutParams object is shared by the title and every stamp, so all of them
            // get the same 10-pixel margins.
            lp.setMargins(10, 10, 10, 10);

            TextView currTV = new TextView(dialog.getContext());
            currTV.setText(CONTENT[position]);
            currTV.setLayoutParams(lp);
            currLL.addView(currTV);

            ScrollView oScroll = new ScrollView(dialog.getContext());
            for(String s : Stamps.RECENT){
                currTV = new TextView(dialog.getContext());
                currTV.setClickable(true);
                currTV.setOnClickListener(cl);
                currTV.setText(s);
                currTV.setLayoutParams(lp);
                currTV.setPadding(50, 50, 50, 50);
                currTV.setBackgroundColor(Color.WHITE);
                // This background resource replaces the white colour set above. The later
                // setPadding call, 10 on each side, is the padding that holds.
                currTV.setBackgroundResource(R.drawable.stamp);
                currTV.setPadding(10, 10, 10, 10);
                currLL.addView(currTV);
            }
            oScroll.addView(currLL);
            ((ViewPager)collection).addView(oScroll,0);

            return oScroll;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            // Remove the Page from the pager.
            ((ViewPager) collection).removeView((View) view);
        }

        @Override
        public void finishUpdate(View arg0) { }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Pages are keyed by the ScrollView itself, so an identity check matches the object
            // that instantiateItem returned.
            return view == obj;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {}

        @Override
        public Parcelable saveState() { return null; }

        @Override
        public void startUpdate(View arg0) {}
    }

    private static final String[] CONTENT = new String[]{"Recent", "Artists"};

    /**
     * One listener serves every stamp; it reads the tapped view's own text, so each stamp commits
     * exactly the string it shows.
     */
    View.OnClickListener cl = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            service.commitText(((TextView) v).getText().toString());
            dialog.dismiss();
        }
    };

	public Dialog getDialog(NorrivanIME ims) {
        service = ims;
        Log.d(TAG, "calling dialog.");
        dialog = new Dialog(service);
        Window window = dialog.getWindow();
        dialog.setTitle("Stamps");
        dialog.setContentView(R.layout.dialog_vp);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With the input view's window token and the attached-dialog type, an input method
        // service, which has no activity, can show this dialog. The input view therefore needs to
        // be attached to a window when this runs.
        lp.token = service.getInputView().getWindowToken();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(lp);
        // This flag stops the dialog from becoming the input method's target, so the keyboard
        // keeps serving the text field underneath.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        MyPagerAdapter adapter = new MyPagerAdapter();
        ViewPager myPager = dialog.findViewById(R.id.myfivepanelpager);
        myPager.setAdapter(adapter);
        // Opens on index 1, "Artists", which is the last page because CONTENT has two entries.
        myPager.setCurrentItem(1);
		return dialog;
	}
}
