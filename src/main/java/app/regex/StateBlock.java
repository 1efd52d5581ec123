package app.regex;

import app.util.BitArray;

/**
 * Holds state of a block of 256 states.
 */
class StateBlock {

  private static final BitArray EMPTY_SET = new BitArray();
  private static final BitArray FULL_SET = new BitArray();

  static {
    FULL_SET.setRange(0, 255);
  }

  private BitArray bits;
  private boolean isFull;
  private boolean shared;

  StateBlock() {
    this.shared = false;
  }

  StateBlock(BitArray bitSet) {
    this.bits = bitSet;
    this.shared = true;
  }

  static int countUnion(StateBlock[] target, StateBlock[] src, int minIndex, int maxIndex, boolean invert) {
    int count = 0;
    for (int i = minIndex; i <= maxIndex; i++) {
      StateBlock other = src[i];
      if ((other == null) ? !invert : ((other.isFull) && invert)) {
        continue;
      }
      StateBlock block = target[i];
      if (block == null) {
        block = new StateBlock();
        target[i] = block;
      } else if (block.isFull) {
        continue;
      }
      count += countAdded(block, other, invert);
    }
    return count;
  }

  static int subtractAll(StateBlock[] target, StateBlock[] sub, int minIndex, int maxIndex, boolean invert) {
    int count = 0;
    for (int i = minIndex; i <= maxIndex; i++) {
      StateBlock targetBlock = target[i];
      if (targetBlock == null || (!targetBlock.isFull && targetBlock.bits == null)) {
        continue;
      }
      StateBlock other = sub[i];
      if (other == null) {
        if (invert) {
          if (targetBlock.isFull) {
            count -= 256;
          } else {
            count -= countBits(targetBlock.bits, 0, 255);
          }
          targetBlock.isFull = false;
          targetBlock.bits = null;
          targetBlock.shared = false;
        }
        continue;
      }
      count += subtract(targetBlock, other, invert);
    }
    return count;
  }

  static BitArray[] toBitsArray(StateBlock[] statesArray) {
    BitArray[] array = new BitArray[statesArray.length];
    for (int i = 0, len = array.length; i < len; i++) {
      StateBlock block = statesArray[i];
      if (block == null) {
        continue;
      }
      if (block.isFull) {
        array[i] = FULL_SET;
      } else {
        array[i] = block.bits;
      }
    }
    return array;
  }

  private static BitArray clearOrCreate(BitArray bitSet) {
    if (bitSet == null) {
      return new BitArray();
    }
    bitSet.clear();
    return bitSet;
  }

  /**
   *
   * @param block Target
   * @param other Source
   * @param invert If true, add the complement of the source.
   * @return Number of bits added.
   */
  private static int countAdded(StateBlock block, StateBlock other, boolean invert) {
    if (other == null) {
      // Shortcut for an empty set.
      if (!invert) {
        return 0;
      }
      // complement of an empty set is full
      int result = block.bits != null ? 256 - countBits(block.bits, 0, 255) : 256;
      block.isFull = true;
      block.bits = null;
      block.shared = false;
      return result;
    }
    if (other.isFull) {
      // Shortcut for a full set.
      if (invert) {
        // complement of a full set is empty, so unchanged
        return 0;
      }
      // as if union with full
      int result = block.bits != null ? 256 - countBits(block.bits, 0, 255) : 256;
      block.isFull = true;
      block.bits = null;
      block.shared = false;
      return result;
    }
    BitArray otherBits = other.bits;
    // Shortcut for empty 'other' set.
    if (otherBits == null) {
      if (!invert) {
        // union with empty = unchanged
        return 0;
      }
      // complement of an empty set is full,
      // target gets fully covered
      int result = block.bits != null ? 256 - countBits(block.bits, 0, 255) : 256;
      block.isFull = true;
      block.bits = null;
      block.shared = false;
      return result;
    }
    // Shortcut for empty target.
    BitArray bits = block.bits;
    if (bits == null) {
      if (!invert) {
        block.bits = otherBits;
        block.shared = true;
        return countBits(otherBits, 0, 255);
      } else {
        bits = block.bits = clearOrCreate(null);
        block.shared = false;
        return BitSetOps.union(bits, otherBits, 0, 255, true);
      }
    }
    if (block.shared) {
      bits = unshare(block);
    }
    return BitSetOps.union(bits, otherBits, 0, 255, invert);
  }

  /**
   *
   * @param block Target
   * @param other Source
   * @param invert If true, keep only the bits also in the source; otherwise remove them.
   * @return The bit count change.
   */
  private static int subtract(StateBlock block, StateBlock other, boolean invert) {
    if (other.isFull) {
      // shortcut for a full source
      if (invert) {
        // intersection with a full set leaves the target unchanged
        return 0;
      }
      int result = !block.isFull
        ? block.bits.cardinality()
        : 256;
      block.isFull = false;
      block.bits = null;
      block.shared = false;
      return -result;
    }
    BitArray bits = other.bits;
    // shortcut for an empty source
    if (bits == null) {
      if (!invert) {
        // left as is
        return 0;
      }
      int result = !block.isFull
        ? block.bits.cardinality()
        : 256;
      // clear
      block.isFull = false;
      block.bits = null;
      block.shared = false;
      return -result;
    }
    // expand a full block into explicit bits
    if (block.isFull) {
      BitArray targetBits = createFullBits(block.bits);
      int result = BitSetOps.subtract(targetBits, bits, invert);
      block.isFull = false;
      block.shared = false;
      block.bits = targetBits;
      return result;
    }
    BitArray targetBits = block.bits;
    if (block.shared) {
      targetBits = unshare(block);
    }
    return BitSetOps.subtract(targetBits, bits, invert);
  }

  private static BitArray createFullBits(BitArray bitSet) {
    if (bitSet == null) {
      bitSet = new BitArray();
    }
    bitSet.setRange(0, 256);
    return bitSet;
  }

  private static int countBits(BitArray bitSet, int minIndex, int maxIndex) {
    int count = 0;
    for (int i = minIndex; i <= maxIndex; i++) {
      if (bitSet.get(i)) {
        count += 1;
      }
    }
    return count;
  }

  private static BitArray unshare(StateBlock block) {
    BitArray bitSet = block.bits.copy();
    block.bits = bitSet;
    block.shared = false;
    return bitSet;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StateBlock block = (StateBlock) o;
    if (this.isFull != block.isFull) {
      return false;
    }
    if (this.shared != block.shared) {
      return false;
    }
    if (this.bits != null) {
      return this.bits.equals(block.bits);
    }
    return block.bits == null;
  }

  final boolean addBit(int bitIndex) {
    if (this.isFull) {
      return false;
    }
    BitArray bitSet = bits;
    if (bitSet == null) {
      bitSet = bits = new BitArray();
      this.shared = false;
      bitSet.set(bitIndex);
      return true;
    }
    if (bitSet.get(bitIndex)) {
      return false;
    }
    bitSet = shared
      ? unshare(this)
      : bitSet;
    bitSet.set(bitIndex);
    return true;
  }

  @Override
  public int hashCode() {
    int result = isFull ? 1 : 0;
    result = 31 * result + (bits != null ? bits.hashCode() : 0);
    result = 31 * result + (shared ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Block{" +
      "isFull=" + isFull +
      ", bits=" + bits +
      ", shared=" + shared +
      '}';
  }

}
