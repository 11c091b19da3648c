package unnamed;

/** LoadEventData under its short name. */
public interface LoadEventInfo extends LoadEventData {
}
