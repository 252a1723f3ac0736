// Stand-in for q.rorbin:badgeview (not served): the badge calls that QBadgeView chains.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setExactMode(boolean isExact);

    Badge setBadgeGravity(int gravity);

    Badge bindTarget(View view);
}
