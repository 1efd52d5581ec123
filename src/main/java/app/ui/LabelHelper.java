/*
 * Turns on word wrap and sets the alignment of scene2d Labels and of TextraLabel and TypingLabel,
 * returning the same label so the call can be used inline in a layout. Each variant without an
 * alignment argument centers.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

public class LabelHelper {
    public static Label wrapLabel(Label label) {
        return wrapLabelAligned(label, Align.center);
    }

    public static Label wrapLabelAligned(Label label, int alignment) {
        // Line alignment follows the label alignment except for right. Align.right gives a
        // right-aligned block with left-aligned lines, while Align.center gives center for both.
        return wrapLabelAlignedXY(label, alignment, alignment == Align.right ? Align.left : alignment);
    }

    /**
     * labelAlign places the text block within the label's bounds, and lineAlign aligns each
     * wrapped line within that block.
     */
    public static Label wrapLabelAlignedXY(Label label, int labelAlign, int lineAlign) {
        label.setWrap(true);
        label.setAlignment(labelAlign, lineAlign);
        return label;
    }

    public static TextraLabel wrapTextraLabel(TextraLabel label) {
        return wrapTextraLabelAligned(label, Align.center);
    }

    public static TextraLabel wrapTextraLabelAligned(TextraLabel label, int alignment) {
        label.setWrap(true);
        label.setAlignment(alignment);
        return label;
    }

    public static TypingLabel wrapTypingLabel(TypingLabel label) {
        return wrapTypingLabelAligned(label, Align.center);
    }

    public static TypingLabel wrapTypingLabelAligned(TypingLabel label, int alignment) {
        label.setWrap(true);
        label.setAlignment(alignment);
        return label;
    }
}
