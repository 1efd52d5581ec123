/*
 * Progress toward a fixed maximum that also carries a target location, which can be replaced after
 * construction.
 */
package progress;

import app.model.ParameterProto;

public class GoalProgress extends Progress {
   private ParameterProto.Location goal;

   public GoalProgress(float max, ParameterProto.Location goal) {
      super(max);
      this.goal = goal;
   }

   public ParameterProto.Location getGoal() {
      return goal;
   }

   public void setGoal(ParameterProto.Location goal) {
      this.goal = goal;
   }
}
