// Stand-in for the listener entry that names which period an error belongs to.
package app.listener;

import app.media.PeriodKey;

public class PostMessageListener {
    public int index;
    public PeriodKey payload;
}
