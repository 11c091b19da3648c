package unnamed;

/** The kind of a Glance layout node a box child selector is for. */
public enum BoxChildType {
    Box,
    Column,
    Row,
    Text,
    Image
}
