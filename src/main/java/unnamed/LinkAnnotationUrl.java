/*
 * URL link annotation with optional TextLinkStyles. Equality and hashing cover both the url and
 * the style, but toString shows only the url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationUrl extends LinkAnnotation {
    public final String url;
    public final TextLinkStyles linkStyle;

    public LinkAnnotationUrl(String url, TextLinkStyles linkStyle) {
        this.url = url;
        this.linkStyle = linkStyle;
    }

    @Override
    public final String toString() {
       return ComposeNode.concat("LinkAnnotation.Url(url=", this.url, ")");
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        TextLinkStyles style = this.linkStyle;
        // A null style adds 0, and the sum is multiplied by 31 once more; for example, url hash 1
        // with a null style gives 31*31 = 961.
        return ((urlHash + (style != null ? style.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
           if (other instanceof LinkAnnotationUrl) {
              LinkAnnotationUrl annotation = (LinkAnnotationUrl)other;
              // url is compared with String.equals and the style with null-tolerant areEqual.
              if (this.url.equals(annotation.url) && Intrinsics.areEqual(this.linkStyle, annotation.linkStyle)) {
                 return true;
              }
           }

           return false;
        } else {
           return true;
        }
    }


}
