package game;

import app.game2.QuestProto;
import app.model.ParameterProto;
import app.stage.GameSession;

public class PathFinder
{
    private final GameSession game;
    private QuestProto.Quest.Objective lastTarget;
    private boolean lastResult;

    public PathFinder(GameSession game)
    {
        this.game = game;
    }

    /**
     * The range is 3 tiles until this same objective has been reached once. After that it is the
     * leave distance, or 20 when that distance is zero or negative.
     */
    private int range(QuestProto.Quest.Objective target)
    {
        if (lastResult && target.hasPositionArrivalSpec())
        {
            int floorDiff = target.getPositionArrivalSpec().getLeaveSqmDistance();
            if (floorDiff <= 0)
            {
                return 20;
            }
            else
            {
                return floorDiff;
            }
        }
        else
        {
            return 3;
        }
    }

    public boolean isReachable(QuestProto.Quest.Objective target)
    {
        // Targets are compared by identity. A new objective drops the widened range, so it starts
        // again at 3.
        if (target != lastTarget)
        {
            lastTarget = target;
            lastResult = false;
        }

        ParameterProto.Location location = game.getPlayerLocation();
        int maxRange = range(target);
        boolean sameFloor = location.getZ() == target.getPosition().getZ();
        // Range counts only on the same floor.
        lastResult = sameFloor &&
                TileGeometry.isWithin(location, target.getPosition(), maxRange);

        return lastResult;
    }
}
