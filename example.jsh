// Plays the game's part: calls the mod's code.
import com.ts.somerelics.core.ModDataComponents;
import com.ts.somerelics.item.UnlimitModuleItem;
import com.ts.somerelics.util.DataManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

var level = new Level();
var module = new ItemStack(new UnlimitModuleItem());
module.set(ModDataComponents.RANK_MODIFIERS.get(), Map.of("unlimit.cooldown", 0.3));
var item = new ItemStack(new Item());
var entity = new LivingEntity(module);
DataManager.setCustomCooldownTarget(entity, item, "dash", level, 100);
level.gameTime += 10;
System.out.println(DataManager.getCustomRemainingCooldown(item, "dash", level) + " ticks left");
