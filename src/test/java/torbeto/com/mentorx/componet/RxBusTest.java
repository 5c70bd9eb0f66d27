package torbeto.com.mentorx.componet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

/** The bus the screens pass tagged events on. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    /** A tag posted before its subscriber came (as a count nobody listens to) lets no other tag's event in. */
    @Test
    public void aSubscriberTakesOnlyWhatIsPostedUnderItsTag() {
        RxBus.getDefault().post("RxBusTest_count", 4);
        final List<Object> got = new ArrayList<>();
        Subscription s = RxBus.getDefault().toObservableMainThread("RxBusTest_count", new RxBusResult<Object>() {
            @Override
            public void onRxBusResult(Object o) {
                got.add(o);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
            }
        });
        RxBus.getDefault().post("RxBusTest_other", "下发成功");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, got.size());
        RxBus.getDefault().post("RxBusTest_count", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList(3), got);
        s.unsubscribe();
    }
}
