/*
 * Builds sale decorations for shop items. wrapWithSaleTag lays a large sale icon and an
 * ending-soon icon over an item actor when a condition holds. showSaleBadge rebuilds a small badge
 * in a table cell that alternates between the price and the discount percentage. Both choose the
 * ending-soon icon from the hours left in steps of 24, 48 and 72 hours, and use an empty actor
 * beyond that.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.ui.AnimatedImage;

import game.ActorColors;
import game.Formatter;

public class SaleTagHelper {

    public static Actor wrapWithSaleTag(Condition condition, int hoursLeft,
            Skin skin, Actor child)
    {
        // When the condition fails the child is returned unchanged, so callers can always use the
        // result in place of the child.
        if (!condition.check())
            return child;
        Actor tagNormal = new AnimatedImage(skin.getRegions("icon_sale_big"));
        tagNormal.setName("saleTagImage");
        Touchable disabled = Touchable.disabled;
        // The overlays ignore touches, so input reaches the child underneath in the Stack.
        tagNormal.setTouchable(disabled);
        Actor tagEnding = createSalesEndingImage(hoursLeft, true, skin);
        tagEnding.setTouchable(disabled);
        Stack stack = new Stack(child, tagNormal, tagEnding);
        return stack;
    }

    public static Actor combineLabelAndTable(Label labelActor, Table table)
    {
        Table tableCombined = new Table();
        tableCombined.add(labelActor);
        tableCombined.add(table);
        return tableCombined;
    }

    private static Actor createSalesEndingImage(int hoursLeft, boolean big, Skin skin)
    {
        // Returns a bare Actor instead of null, so callers can add the result to a Stack without
        // checking.
        String icon = getSalesEndingIcon(hoursLeft, big);
        if (icon.isEmpty()) {
            return new Actor();
        }
        Actor tagEnding = new AnimatedImage(skin.getRegions(icon));
        tagEnding.setName("salesEndingSoonImage");
        return tagEnding;
    }

    private static String getSalesEndingIcon(int hoursLeft, boolean big)
    {
        // Thresholds are inclusive and checked from the smallest: 30 hours gives the 48 icon, 72
        // gives the 72 icon, 73 gives none, and zero or negative values give the 24 icon.
        if (hoursLeft <= 24) {
            return (big ? "icon_sale_ending_24_big" : "icon_sale_ending_24");
        } else if (hoursLeft <= 48) {
            return (big ? "icon_sale_ending_48_big" : "icon_sale_ending_48");
        } else if (hoursLeft <= 72) {
            return (big ? "icon_sale_ending_72_big" : "icon_sale_ending_72");
        } else
            return "";
    }

    private static void swapLabels(Container container, Label label1, Label label2)
    {
        // If label1 has a parent it is the one on show, so label2 goes in; otherwise label1 comes
        // back. Setting a container's actor removes the previous one, which is what makes the
        // parent test flip on each call.
        container.setActor(label1.getParent() != null ? label2 : label1);
    }

    public static void showSaleBadge(int saleCost, int itemValue,
            int hoursLeft, Assets assets, Table saleCell)
    {
        // Clearing actions as well as children stops the previous badge's repeating swap from
        // running against labels that have been removed.
        saleCell.clearChildren();
        saleCell.clearActions();

        // itemValue is shown as the discount percentage, so 0 means there is no sale and the cell
        // is left empty.
        if (itemValue == 0)
            return;

        Skin skin = assets.getSkin();

        com.badlogic.gdx.utils.StringBuilder price = Formatter.formatNumber(saleCost);
        // Once the formatted price runs past three characters it is drawn in the smaller style.
        String priceStyleName = price.length() <= 3 ? "small" : "tiny";
        Label priceLabel = ActorColors.setOrange(new Label(price, skin, priceStyleName));
        Label salePercentLabel = ActorColors.setOrange(
                new Label("-" + itemValue + "%", skin, "small"));

        Container tableCell = new Container<Label>(priceLabel);
        tableCell.fill();

        Actor badgeSaleEnding = createSalesEndingImage(hoursLeft, false, skin);
        Stack badgeStack = new Stack(new AnimatedImage(skin.getRegions("icon_sale")),
                badgeSaleEnding);

        Table badgeTable = new Table();
        badgeTable.add(tableCell).expand().row();
        // The negative top padding pulls the sale icon up under the price cell so the two overlap.
        badgeTable.add(badgeStack).padTop(-28f).row();

        saleCell.add(badgeTable).padLeft(4f).size(34f);
        // alternate between the price and the discount every two seconds
        saleCell.addAction(Actions.forever(
                Actions.delay(2.0f, Actions.run(
                        () -> swapLabels(tableCell, priceLabel, salePercentLabel)))));
    }
}
