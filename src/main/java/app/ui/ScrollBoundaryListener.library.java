// Left out of the build: RecyclerView's FastScroller internals that app/ui/ScrollBoundaryListener.java merged in; nothing in
// the app reaches them and their members are not public.
// Cut verbatim from that file.
import s0.r_2;
                    }
                }
                break;
            default:
                r_2 scroller = (r_2) obj;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int threshold = scroller.a;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                // A thumb is shown only when the content range exceeds the view extent (r
                // vertical, q horizontal) and that extent is at least the threshold a.
                scroller.t = verticalRange - scroller.r > 0 && scroller.r >= threshold;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                scroller.u = horizontalRange - scroller.q > 0 && scroller.q >= threshold;
                boolean verticalEnabled = scroller.t;
                if (!verticalEnabled && !scroller.u) {
                    // When nothing can scroll, the state is reset to 0, but only if it isn't
                    // already 0.
                    if (scroller.v != 0) {
                        scroller.i(0);
                        break;
                    }
                } else {
                    if (verticalEnabled) {
                        int height = scroller.r;
                        float f = height;
                        // For example, height 1000, range 4000 and offset 1000 give l = (500 +
                        // 1000) * 1000 / 4000 = 375 and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) (((f / 2.0f) + verticalOffset) * f / verticalRange);
                        scroller.k = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scroller.u) {
                        int width = scroller.q;
                        float f2 = width;
                        scroller.o = (int) (((f2 / 2.0f) + horizontalOffset) * f2 / horizontalRange);
                        scroller.n = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scroller.v;
                    // States 0 and 1 move to 1. Any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.i(1);
                        break;
