/*
 * Declares three Markwon Prop keys for image destination, replacement-text-is-link and size, each
 * created once in the static block.
 */
package app.attribute;

import io.noties.markwon.Prop;

public abstract class ImageAttributes {
  public static final Prop imageDestination;
  public static final Prop imageReplacementTextIsLink;
  public static final Prop imageSize;

  static {
    imageDestination = Prop.of("image-destination");
    imageReplacementTextIsLink = Prop.of("image-replacement-text-is-link");
    imageSize = Prop.of("image-size");
  }
}
