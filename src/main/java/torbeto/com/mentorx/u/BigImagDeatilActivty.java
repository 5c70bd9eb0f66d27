/*
 * Shows a swipeable, full-screen gallery of the image paths passed in the "readfileList" extra. It
 * starts at the "postion" extra and keeps a "current/total" counter. Each page is a zoom-enabled
 * PhotoView filled by GlideImageLoader. An entry containing "/main.json" is not shown as an image:
 * once it becomes the current page, the activity opens its web page and finishes. The page
 * listener and the adapter read the same list.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.PhotoView;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.utils.L;

public class BigImagDeatilActivty extends SimpleActivity {

    @BindView(R.id.bigimag_deatil_ViewPager)
    ViewPager bigimagDeatilViewPager;
    @BindView(R.id.bigimag_deatil_TextView)
    TextView bigimagDeatilTextView;

    @Override
    protected int getLayout() {
        return R.layout.activity_big_img_deatil;
    }

    @Override
    protected void initEventAndData() {
        // The list extra must be present, because its size feeds both the adapter and the counter
        // text.
        final List<String> readfileList = getIntent().getStringArrayListExtra("readfileList");
        int postion = getIntent().getIntExtra("postion", 0);
        bigimagDeatilViewPager.setAdapter(new BIgImagViewPagerAdapter(readfileList));
        // The position is set before the page listener is added, so this initial jump does not
        // reach onPageSelected. That is why instantiateItem checks the starting page itself.
        bigimagDeatilViewPager.setCurrentItem(postion);
        // The counter is 1-based. For example, a postion of 2 in a 5-item list shows "3/5".
        bigimagDeatilTextView.setText(postion + 1 + "/" + readfileList.size());
        bigimagDeatilViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.e(readfileList.get(position));
                // The leading plus is a no-op. position + 1 is added as a number before the string
                // concatenation, so position 0 in a 4-item list shows "1/4".
                bigimagDeatilTextView.setText(+position + 1 + "/" + readfileList.size());
                if (readfileList.get(position).contains("/main.json")) {
                    openAsWebPage(readfileList.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /** Opens a "/main.json" entry as its web page ("a/b/main.json" as "a/b.html") and finishes. */
    private void openAsWebPage(String url) {
        final String url_change = url.replace("/main.json", ".html");
        Log.e("brouse", "fuckme" + url_change);
        Intent intent = new Intent(BigImagDeatilActivty.this, WebViewQuzActivity.class);
        intent.putExtra("weburl", url_change);
        startActivity(intent);
        // Finishing removes the gallery, so going back from the web page skips it.
        finish();
    }

    /**
     * This adapter works over the shared path list. Each page object is its own PhotoView, which
     * is why isViewFromObject compares by identity.
     */
    class BIgImagViewPagerAdapter extends PagerAdapter {
        List<String> readfileList;

        public BIgImagViewPagerAdapter(List<String> readfileList) {
            this.readfileList = readfileList;
        }

        @Override
        public int getCount() {
            return readfileList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.enable();
            final String url = readfileList.get(position);
            Log.e("brouse", "fuckme" + url);
            // A "/main.json" entry is shown as a web page instead. For example, "a/b/main.json"
            // opens WebViewQuzActivity with "a/b.html", and this page finishes. Only the current
            // page triggers this here; swiping onto such an entry triggers it in onPageSelected.
            if (url.contains("/main.json") && position == bigimagDeatilViewPager.getCurrentItem()) {
                openAsWebPage(url);
            }
            GlideImageLoader.load(mContext, url, photoView);
            // The view must be in the container before it is returned; destroyItem later removes
            // that same object.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));
        }
    }
}
