package cool.place.blockentity;

import cool.place.block.CrucibleBlock;
import cool.place.block.KilnFireBlock;
import cool.place.common.UberBlockEntities;
import cool.place.common.UberBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;

public class KilnFireBlockEntity extends BlockEntity {

    public KilnFireBlockEntity(BlockPos pos, BlockState state) {
        super(UberBlockEntities.KILN_FIRE_ENTITY, pos, state);
    }

    public static final TagKey<Block> VALID_KILN_SUPERSTRUCTURE =
        TagKey.create(BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath("uberhardcraft", "valid_kiln_superstructure"));



    /**
     * Vent positions visited by checkVent; this list stops the recursion from revisiting a vent
     * and is cleared before each check.
     */
    List<BlockPos> vents = new ArrayList<>();
    List<BlockPos> fuel = new ArrayList<>();
    /**
     * Captured once at construction; every later lookup uses this field rather than re-reading the
     * position.
     */
    BlockPos position = this.getBlockPos();
    BlockPos cruciblePosition;
    BlockPos unfiredCruciblePosition;
    /**
     * burnTick values recorded when the fired and the unfired crucible were first found; melting
     * and firing count elapsed ticks from them.
     */
    int crucibleTime, unfiredCrucibleTime;
    BlockState blockState;
    /**
     * Set only by light(); kiln() dereferences it, so it relies on light() having run first.
     */
    Level world;
    public boolean burning = false;
    /**
     * Result of the last assembly() check; crucibles are only fired or melted while this is true.
     */
    boolean assembled = false; // required to handle crucible heating
    public int burnTick = 0;

    /**
     * Method called when the igniting item is used on the fire block entity. Identifies and updates fuel. Sets
     * the KilnFireBlock BURNING state and calls the KilnFireBlockEntity.kiln method if fuel was found.
     */
    public void light() {
        // light() needs a level to read states and find fuel; without one it does nothing.
        if (this.getLevel() == null) { return; }
        this.world = this.getLevel();
        this.blockState = this.getLevel().getBlockState(this.position);
        // Fuel is only the logs directly below the fire; with none, the fire stays unlit and no
        // tick is scheduled.
        this.fuel = identifyFuel(this.position, this.world);
        if (!fuel.isEmpty()) {
            this.burning = true;
            this.world.setBlockAndUpdate(this.position, this.world.getBlockState(this.position).setValue(KilnFireBlock.BURNING, true));
            kiln();
        }
    }

    /**
     * Method called on each fire tick. If fuel is known, turn a random fuel block into coal. If no fuel is known,
     * identify fuel again. If no fuel is available after this, put the fire out.
     *
     * @param world the world where the fuel block lives.
     */
    public void consumeFuel(Level world) {


        if (!fuel.isEmpty()) {
            // If fuel is available, turn a random fuel block into coal.
            Random rand = new Random();
            // Picks a random remaining log so fuel burns out in no fixed order; each tick converts
            // exactly one.
            int randIndex = rand.nextInt(fuel.size());
            BlockPos randFuelPos = fuel.get(randIndex);
            // A log that has already changed still counts as burnt once, but only a log turns to coal.
            fuel.remove(randIndex);
            if (world.getBlockState(randFuelPos).is(BlockTags.LOGS)) { world.setBlock(randFuelPos, Blocks.COAL_BLOCK.defaultBlockState(), Block.UPDATE_ALL); }
        } else {
            // If it looks like there is no fuel available, check just to make sure before setting the flags;
            List<BlockPos> checkFuel = identifyFuel(this.position, world);
            if (!checkFuel.isEmpty()) {
                fuel = checkFuel;
            } else {
                // The fire only goes out after a tick that finds the list empty and a rescan that
                // also finds nothing.
                this.burning = false;
                world.setBlockAndUpdate(this.position, world.getBlockState(this.position).setValue(KilnFireBlock.BURNING, false));
            }
        }
    }

    /**
     * Rechecks whether the kiln structure is assembled, then runs the kiln logic.
     */
    public void assembly() {
        // Assembly must be rechecked before kiln(), since crucibleTime and the crucible positions
        // are refreshed by kilnAssembled.
        this.assembled = kilnAssembled();
        kiln();
    }

    /**
     * Schedules tick calls, which burn fuel at a fixed rate.
     * Also calls the methods to handle crucible logic.
     */

    public void kiln() {
        if (this.burning) {
            // Only one tick is queued at a time, 180 game ticks ahead, so calls from light,
            // assembly and tick do not stack.
            if (!this.world.getBlockTicks().hasScheduledTick(this.position, this.blockState.getBlock())) {
                this.world.scheduleTick(this.position, this.blockState.getBlock(), 180);
            }

            if (this.cruciblePosition != null && this.world.getBlockState(cruciblePosition).is(UberBlocks.FIRED_CRUCIBLE)) {
                if (this.assembled) {
                    // A crucible that is already liquid is left alone.
                    if (!this.world.getBlockState(cruciblePosition).getValue(CrucibleBlock.LIQUID)) {
                        int timeToBurn;
                        if ("copper".equals(this.world.getBlockState(cruciblePosition).getValue(CrucibleBlock.ORE).toString())) {
                            timeToBurn = 5;
                        } else if ("iron".equals(this.world.getBlockState(cruciblePosition).getValue(CrucibleBlock.ORE).toString())) {
                            timeToBurn = 9;
                        } else {
                            // For other ores the target is effectively never reached, so they
                            // never melt.
                            timeToBurn = 999999999;
                        }
                        //  Melt crucible
                        if (this.burnTick - this.crucibleTime == timeToBurn) {
                            this.world.setBlockAndUpdate(cruciblePosition, this.world.getBlockState(cruciblePosition).setValue(CrucibleBlock.LIQUID, true));
                        }
                    }
                }
            } else {
                // Forgets the crucible once it is gone or changed so a new one is recorded with a
                // fresh crucibleTime.
                this.cruciblePosition = null;
            }
            if (this.unfiredCruciblePosition != null && this.world.getBlockState(unfiredCruciblePosition).is(UberBlocks.UNFIRED_CRUCIBLE)) {
                if (this.assembled) {
                    // Three burn ticks after discovery an unfired crucible becomes fired; it then
                    // needs rediscovery by assembly() to start melting.
                    int timeToBurn = 3;
                    // Fire crucible
                    if (this.burnTick - this.unfiredCrucibleTime == timeToBurn) {
                        this.world.setBlock(this.unfiredCruciblePosition, UberBlocks.FIRED_CRUCIBLE.defaultBlockState(), Block.UPDATE_ALL);
                    }
                }
            } else {
                this.unfiredCruciblePosition = null;
            }
        }
    }

    /**
     * Handles the logic to check if a valid kiln structure has been assembled around the kiln fire.
     *
     * @return boolean of whether a kiln structure has been assembled around the kiln fire.
     */
    private boolean kilnAssembled() {
        BlockPos pos = this.getBlockPos();
        BlockPos topPos = this.getBlockPos().above();
        Level level = this.getLevel();
        int height = 1; // The height increases by 1 with each run of the loop

        // The first four entries are the cardinals, followed by up and down
        Direction[] directions = {
            Direction.EAST,
            Direction.SOUTH,
            Direction.NORTH,
            Direction.WEST,
            Direction.UP,
            Direction.DOWN
        };

        // Without a level nothing can be checked, so the kiln counts as not assembled.
        if (level == null) { return false; }

        // The fire's own four sides must already be enclosed before the column above is checked.
        if (checkCardinals(pos, level, directions)) { return false; }

        // Scans at most six blocks above the fire; a column with no roof in that range is invalid.
        while (height <= 6) {
            // This point is a superstructure block or a closed bottom-half hatch
            if (level.getBlockState(topPos).is(VALID_KILN_SUPERSTRUCTURE) || (level.getBlockState(topPos).is(UberBlocks.KILN_HATCH) && !level.getBlockState(topPos).getValue(TrapDoorBlock.OPEN) && level.getBlockState(topPos).getValue(TrapDoorBlock.HALF) != Half.TOP)) {
                this.vents.clear();
                return checkVent(pos, level, directions);
            }
            // This point is a closed top-half hatch
            else if (level.getBlockState(topPos).is(UberBlocks.KILN_HATCH) && !level.getBlockState(topPos).getValue(TrapDoorBlock.OPEN) && level.getBlockState(topPos).getValue(TrapDoorBlock.HALF) == Half.TOP) {
                this.vents.clear();
                // Check that you're not going to get an air block on cardinals
                if (!checkCardinals(topPos, level, directions)) {
                    return checkVent(pos, level, directions);
                }
            }
            // Crucibles, racks and air are allowed inside the kiln
            else if (level.getBlockState(topPos).is(UberBlocks.FIRED_CRUCIBLE) ||
                level.getBlockState(topPos).is(UberBlocks.UNFIRED_CRUCIBLE) ||
                    level.getBlockState(topPos).is(UberBlocks.KILN_RACK) ||
                    level.getBlockState(topPos).is(Blocks.AIR)
            ) {
                // A crucible is recorded with a fresh timer only while no crucible of its kind is
                // still recorded, so rechecks do not restart a timer.
                if (level.getBlockState(topPos).is(UberBlocks.FIRED_CRUCIBLE) && (this.cruciblePosition == null || !level.getBlockState(this.cruciblePosition).is(UberBlocks.FIRED_CRUCIBLE))) {
                    this.cruciblePosition = topPos;
                    this.crucibleTime = this.burnTick;
                } else if (level.getBlockState(topPos).is(UberBlocks.UNFIRED_CRUCIBLE) && (this.unfiredCruciblePosition == null || !level.getBlockState(this.unfiredCruciblePosition).is(UberBlocks.UNFIRED_CRUCIBLE))) {
                    this.unfiredCruciblePosition = topPos;
                    this.unfiredCrucibleTime = this.burnTick;
                }
                // Every interior layer must be walled on all four sides.
                if (checkCardinals(topPos, level, directions)) { return false; }
            }
            // Any other block makes the kiln invalid.
            else {
                return false;
            }
            // Set pos to be one up, increase height by one.
            topPos = topPos.above();
            height++;
        }
        return false;
    }

    /**
     * helper method which checks whether any of the first four directions of the given array (the cardinals)
     * holds a block that is neither VALID_KILN_SUPERSTRUCTURE nor a KILN_HATCH open and facing that direction.
     * @param pos BlockPos to check on
     * @param level Level world from kiln assembly
     * @param directions Static directions to avoid recreation of a Direction[]. Passed through. Includes up/down currently.
     * @return True if an invalid block was found on the cardinals; False otherwise.
     */
    private boolean checkCardinals(BlockPos pos, Level level, Direction[] directions) {
        // Every cardinal must be valid superstructure, or an open hatch facing that direction
        for (int i = 0; i < 4; i++) {
            BlockState state = level.getBlockState(pos.relative(directions[i]));
            // Fails on anything that is neither hatch nor superstructure, and on a hatch that is
            // closed or open but facing another way.
            if (!(state.is(UberBlocks.KILN_HATCH) || state.is(VALID_KILN_SUPERSTRUCTURE)) || (state.is(UberBlocks.KILN_HATCH) &&  (!state.getValue(TrapDoorBlock.OPEN) || (state.getValue(TrapDoorBlock.OPEN) && state.getValue(TrapDoorBlock.FACING) != directions[i])))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check One Vent Schema
     *
     * @param pos BlockPos to check around
     * @param level Level world in question
     * @param directions Direction array to check expanding vent row, including up/down.
     * @return True if the kiln vent(s) were build to spec; false otherwise.
     */
    private boolean checkVent(BlockPos pos, Level level, Direction[] directions) {
        int i = 0;
        int directionsToScan = 6; // number of directions to scan
        // From the fire only the four sides are scanned; from a vent, up and down are scanned too.
        if (level.getBlockState(pos).is(UberBlocks.KILN_FIRE)) {
            directionsToScan = 4; // cardinals only for kiln_fire since up/down is bypassed
        } else if (level.getBlockState(pos).is(UberBlocks.KILN_VENT)) {
            this.vents.add(pos);
            // Nothing else to do, don't break, will still scan for connected vents outside the center path.
        }
        while (i<directionsToScan) {
            BlockState state = level.getBlockState(pos.relative(directions[i]));
            // Reaching air in any scanned direction ends the vent path successfully.
            if (state.is(Blocks.AIR)) { // An opening to air completes the vent
                return true;
            } else if (state.is(UberBlocks.KILN_VENT) && !vents.contains(pos.relative(directions[i]))) {
                // If the member ArrayList does not contain a reference to the vent, recurse.
                if (checkVent(pos.relative(directions[i]), level, directions)) { return true; }
            }
            i++;
        }
        return false;
    }

    /**
     * Handles the logic to identify available fuel around the kiln fire.
     *
     * @param pos BlockPos to check around
     * @param world Level world if getLevel returns non-null; otherwise returns empty arraylist.
     * @return List of Blockpos for each blocktag LOG block within the 3x3 layer directly below the kiln fire.
     */
    private List<BlockPos> identifyFuel(BlockPos pos, Level world) {
        List<BlockPos> logs = new ArrayList<>();
        // Covers only the 3x3 layer one below the fire, up to nine logs.
        for (BlockPos blockPos : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, -1, 1))) {
            if (world != null) {
                BlockState blockState = world.getBlockState(blockPos);
                if (blockState.is(BlockTags.LOGS)) {
                    // immutable() is needed because betweenClosed reuses one mutable position
                    // across iterations.
                    logs.add(blockPos.immutable());
                }
            }
        }
        return logs;
    }
}
