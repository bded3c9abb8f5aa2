// Stand-in for the id of a media period.
package app.media;

public class PeriodKey {
}
