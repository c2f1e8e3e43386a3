// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 subtract(Vec3 otro) {
        return new Vec3(x - otro.x, y - otro.y, z - otro.z);
    }

    public Vec3 normalize() {
        double largo = Math.sqrt(x * x + y * y + z * z);
        return largo < 1.0E-4 ? ZERO : new Vec3(x / largo, y / largo, z / largo);
    }
}
