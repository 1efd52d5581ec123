/*
 * Accepts only reward items that have no slot (slot -1), are premium and whose kind reports
 * getGiga, and gives each one standing sprite part. The frames are looked up by the reward's
 * getBonus2 value in the repository returned by pick(true). collectParts adds nothing, so all
 * drawing for these items comes from collectStandingParts.
 */
package app.overlay2;

import app.effects.ListItem;
import app.effects.RewardItem;
import app.render.RenderParams;
import app.render.RenderContext;
import app.state2.AppContext;
import app.state2.SessionData;
import com.badlogic.gdx.utils.Array;
import app.assets.AssetRepository;

public class CreatureLayer extends SortedSpriteLayer<RewardItem> {

  public CreatureLayer(RenderContext context) {
    super(context);
  }

  @Override
  protected void collectParts(RewardItem entity, Array<RenderParams> parts) {
    return;
  }

  @Override
  protected RewardItem selectEntity(ListItem object) {
    int slot = object.getSlot();
    // This is the reverse of EntityLayer's slot test, so a list item passes at most one of the two
    // layers.
    if (slot != -1) {
      return null;
    }
    if (!(object instanceof RewardItem)) {
      return null;
    }
    RewardItem reward = (RewardItem) object;
    if (!reward.isPremium() || !reward.getKind().getGiga()) {
      return null;
    }
    return reward;
  }

  @Override
  protected void collectStandingParts(RewardItem creature, Array<RenderParams> parts) {
    AppContext palette = context.getPalette();
    SessionData data = palette.getData();
    AssetRepository repo = data.pick(true);
    parts.add(newPart().setRegions(repo.findRegions(creature.getBonus2())));
  }
}
