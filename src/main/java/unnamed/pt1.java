package unnamed;

/** LoadEventData under its short name. */
public interface pt1 extends LoadEventData {
}
